// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.scene.shape;

import javafx.scene.Node;
import javafx.scene.paint.Color;

public abstract class Shape extends Node {
    public static final int VOFF$fill = 2;
    /**
     * Null until set here, while JavaFX's default is black.
     */
    private Color fill;

    public Shape(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 3;
    }

    public Color get$fill() {
        return fill;
    }

    public void set$fill(Color fill) {
        this.fill = fill;
    }
}
