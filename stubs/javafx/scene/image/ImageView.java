// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.scene.image;

import com.sun.javafx.runtime.location.FloatVariable;
import java.awt.Graphics2D;
import javafx.geometry.Bounds;
import javafx.scene.Node;

/** Shows its image at x, y, scaled to fitWidth and fitHeight where they are set. */
public class ImageView extends Node {
    public static final int VOFF$image = 2;
    public static final int VOFF$x = 3;
    public static final int VOFF$y = 4;
    public static final int VOFF$fitWidth = 5;
    public static final int VOFF$fitHeight = 6;
    private Image image;
    private final FloatVariable x = FloatVariable.make();
    private final FloatVariable y = FloatVariable.make();
    private final FloatVariable fitWidth = FloatVariable.make();
    private final FloatVariable fitHeight = FloatVariable.make();

    public ImageView(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 7;
    }

    public int count$() {
        return VCNT$();
    }

    public void set$image(Image image) {
        this.image = image;
    }

    public void set$x(float v) {
        x.setAsFloat(v);
    }

    public void set$y(float v) {
        y.setAsFloat(v);
    }

    public void set$fitWidth(float v) {
        fitWidth.setAsFloat(v);
    }

    public void set$fitHeight(float v) {
        fitHeight.setAsFloat(v);
    }

    public FloatVariable loc$x() {
        return x;
    }

    public FloatVariable loc$y() {
        return y;
    }

    public FloatVariable loc$fitWidth() {
        return fitWidth;
    }

    public FloatVariable loc$fitHeight() {
        return fitHeight;
    }

    public Bounds get$layoutBounds() {
        float w = fitWidth.getAsFloat() > 0 || image == null ? fitWidth.getAsFloat() : image.get$width();
        float h = fitHeight.getAsFloat() > 0 || image == null ? fitHeight.getAsFloat() : image.get$height();
        return new Bounds(x.getAsFloat(), y.getAsFloat(), w, h);
    }

    protected void paint(Graphics2D g) {
        if (image != null && image.picture != null) {
            Bounds b = get$layoutBounds();
            // Each axis is stretched to the box on its own, and there is no preserveRatio as
            // JavaFX's ImageView has, so the picture keeps its proportions only if the box does.
            g.drawImage(image.picture, Math.round(b.get$minX()), Math.round(b.get$minY()),
                    Math.round(b.get$width()), Math.round(b.get$height()), null);
        }
    }
}
