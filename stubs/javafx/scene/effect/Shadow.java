// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.scene.effect;

import javafx.scene.paint.Color;

public class Shadow extends Effect {
    public static final int VOFF$color = 0;
    public static final int VOFF$radius = 1;
    private Color color;
    private float radius;

    public Shadow(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return VCNT$();
    }

    public void set$color(Color color) {
        this.color = color;
    }

    public void set$radius(float radius) {
        this.radius = radius;
    }
}
