// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.scene.shape;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import javafx.geometry.Bounds;
import javafx.scene.paint.Color;

public class Line extends Shape {
    public static final int VOFF$startX = 3;
    public static final int VOFF$startY = 4;
    public static final int VOFF$endX = 5;
    public static final int VOFF$endY = 6;
    public static final int VOFF$stroke = 7;
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    private Color stroke;

    public Line(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 8;
    }

    public int count$() {
        return VCNT$();
    }

    public void set$startX(float v) {
        startX = v;
    }

    public void set$startY(float v) {
        startY = v;
    }

    public void set$endX(float v) {
        endX = v;
    }

    public void set$endY(float v) {
        endY = v;
    }

    public void set$stroke(Color stroke) {
        this.stroke = stroke;
    }

    public Bounds get$layoutBounds() {
        return new Bounds(Math.min(startX, endX), Math.min(startY, endY), Math.abs(endX - startX), Math.abs(endY - startY));
    }

    protected void paint(Graphics2D g) {
        if (stroke != null) {
            g.setColor(stroke.awt);
            // The width is fixed at 2 here; JavaFX shapes draw with their strokeWidth, which
            // defaults to 1.
            g.setStroke(new BasicStroke(2));
            g.draw(new Line2D.Float(startX, startY, endX, endY));
        }
    }
}
