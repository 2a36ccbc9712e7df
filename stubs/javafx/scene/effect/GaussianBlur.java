// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.scene.effect;

import com.sun.javafx.runtime.location.FloatVariable;

public class GaussianBlur extends Effect {
    public static final int VOFF$radius = 0;
    private final FloatVariable radius = FloatVariable.make();

    public GaussianBlur(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 1;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$radius() {
        return radius.getAsFloat();
    }

    public FloatVariable loc$radius() {
        return radius;
    }
}
