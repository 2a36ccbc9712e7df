// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.scene.text;

import com.sun.javafx.runtime.FXBase;

public class Font extends FXBase {
    public static final int VOFF$size = 0;
    private float size = 12.0F;

    public Font(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 1;
    }

    public int count$() {
        return VCNT$();
    }

    public void set$size(float size) {
        this.size = size;
    }

    /** The font it draws with. */
    public java.awt.Font awt() {
        return new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, Math.round(size));
    }
}
