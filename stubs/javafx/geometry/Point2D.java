// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.geometry;

import com.sun.javafx.runtime.FXBase;

public class Point2D extends FXBase {
    public static final int VOFF$x = 0;
    public static final int VOFF$y = 1;
    private float x;
    private float y;

    public Point2D(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$x() {
        return x;
    }

    public void set$x(float x) {
        this.x = x;
    }

    public float get$y() {
        return y;
    }

    public void set$y(float y) {
        this.y = y;
    }
}
