// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.scene.shape;

import com.sun.javafx.runtime.location.FloatVariable;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import javafx.geometry.Bounds;

public class Rectangle extends Shape {
    public static final int VOFF$x = 3;
    public static final int VOFF$y = 4;
    public static final int VOFF$width = 5;
    public static final int VOFF$height = 6;
    private final FloatVariable x = FloatVariable.make();
    private final FloatVariable y = FloatVariable.make();
    private final FloatVariable width = FloatVariable.make();
    private final FloatVariable height = FloatVariable.make();

    public Rectangle(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 7;
    }

    public int count$() {
        return VCNT$();
    }

    public void set$x(float v) {
        x.setAsFloat(v);
    }

    public void set$y(float v) {
        y.setAsFloat(v);
    }

    public void set$width(float v) {
        width.setAsFloat(v);
    }

    public void set$height(float v) {
        height.setAsFloat(v);
    }

    public FloatVariable loc$x() {
        return x;
    }

    public FloatVariable loc$y() {
        return y;
    }

    public Bounds get$layoutBounds() {
        return new Bounds(x.getAsFloat(), y.getAsFloat(), width.getAsFloat(), height.getAsFloat());
    }

    /**
     * Only the fill is painted, with square corners; this stub has neither stroke nor arcWidth and
     * arcHeight, which JavaFX's Rectangle uses for an outline and rounded corners.
     */
    protected void paint(Graphics2D g) {
        if (get$fill() != null) {
            g.setColor(get$fill().awt);
            g.fill(new Rectangle2D.Float(x.getAsFloat(), y.getAsFloat(), width.getAsFloat(), height.getAsFloat()));
        }
    }
}
