// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.scene.shape;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import javafx.geometry.Bounds;

public class Circle extends Shape {
    public static final int VOFF$centerX = 3;
    public static final int VOFF$centerY = 4;
    public static final int VOFF$radius = 5;
    private float centerX;
    private float centerY;
    private float radius;

    public Circle(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 6;
    }

    public int count$() {
        return VCNT$();
    }

    public void set$centerX(float v) {
        centerX = v;
    }

    public void set$centerY(float v) {
        centerY = v;
    }

    public void set$radius(float v) {
        radius = v;
    }

    /** Whether the circle meets the rectangle: its nearest point lies within the radius. */
    public boolean intersects(Bounds b) {
        if (b == null) {
            return false;
        }
        float dx = centerX - Math.max(b.get$minX(), Math.min(centerX, b.get$maxX()));
        float dy = centerY - Math.max(b.get$minY(), Math.min(centerY, b.get$maxY()));
        return dx * dx + dy * dy <= radius * radius;
    }

    public Bounds get$layoutBounds() {
        return new Bounds(centerX - radius, centerY - radius, 2 * radius, 2 * radius);
    }

    /**
     * Only the fill is painted and there is no stroke, unlike JavaFX's shapes, which also draw a
     * stroke when one is set.
     */
    protected void paint(Graphics2D g) {
        if (get$fill() != null) {
            g.setColor(get$fill().awt);
            g.fill(new Ellipse2D.Float(centerX - radius, centerY - radius, 2 * radius, 2 * radius));
        }
    }
}
