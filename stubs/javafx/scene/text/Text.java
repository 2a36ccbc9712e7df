// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.scene.text;

import com.sun.javafx.runtime.location.ObjectVariable;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import javafx.geometry.Bounds;
import javafx.scene.shape.Shape;

/** A line of text whose baseline starts at x, y. */
public class Text extends Shape {
    public static final int VOFF$content = 3;
    public static final int VOFF$font = 4;
    public static final int VOFF$textAlignment = 5;
    public static final int VOFF$x = 6;
    public static final int VOFF$y = 7;
    private final ObjectVariable<String> content = ObjectVariable.make("");
    private Font font = new Font(true);
    private TextAlignment textAlignment;
    private float x;
    private float y;

    public Text(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 8;
    }

    public int count$() {
        return VCNT$();
    }

    public String get$content() {
        return content.get();
    }

    public void set$content(String v) {
        content.set(v);
    }

    public ObjectVariable<String> loc$content() {
        return content;
    }

    public void set$font(Font font) {
        this.font = font;
    }

    /**
     * Only stored here and ignored by paint, while JavaFX uses it to align the lines of multi-line
     * text.
     */
    public void set$textAlignment(TextAlignment textAlignment) {
        this.textAlignment = textAlignment;
    }

    public void set$x(float x) {
        this.x = x;
    }

    public void set$y(float y) {
        this.y = y;
    }

    public Bounds get$layoutBounds() {
        Rectangle2D r = font.awt().getStringBounds(get$content(), new FontRenderContext(null, true, true));
        return new Bounds(x + (float) r.getX(), y + (float) r.getY(), (float) r.getWidth(), (float) r.getHeight());
    }

    protected void paint(Graphics2D g) {
        g.setColor(get$fill() != null ? get$fill().awt : java.awt.Color.BLACK);
        g.setFont(font.awt());
        // Draws the content as one line; JavaFX Text starts a new line at each newline character.
        g.drawString(get$content(), x, y);
    }
}
