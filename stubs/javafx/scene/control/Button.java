// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.scene.control;

import com.sun.javafx.functions.Function0;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import javafx.geometry.Bounds;
import javafx.scene.Node;

/** A box with its text; a click on it runs its action. */
public class Button extends Node {
    public static final int VOFF$text = 2;
    public static final int VOFF$action = 3;
    private static final java.awt.Font FONT = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 12);
    private String text = "";
    private Function0<Void> action;

    public Button(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 4;
    }

    public int count$() {
        return VCNT$();
    }

    public void set$text(String text) {
        this.text = text;
    }

    public Function0<Void> get$action() {
        return action;
    }

    public void set$action(Function0<Void> action) {
        this.action = action;
    }

    public Bounds get$layoutBounds() {
        // The size comes only from the text, measured in a fixed 12-point sans-serif font, plus 24
        // across and 10 down; JavaFX sizes a button through its skin instead.
        Rectangle2D r = FONT.getStringBounds(text, new FontRenderContext(null, true, true));
        return new Bounds(0, 0, (float) r.getWidth() + 24, (float) r.getHeight() + 10);
    }

    protected void paint(Graphics2D g) {
        Bounds b = get$layoutBounds();
        g.setColor(new java.awt.Color(0xE0E0E0));
        g.fillRoundRect(0, 0, Math.round(b.get$width()), Math.round(b.get$height()), 8, 8);
        g.setColor(java.awt.Color.DARK_GRAY);
        g.drawRoundRect(0, 0, Math.round(b.get$width()), Math.round(b.get$height()), 8, 8);
        g.setFont(FONT);
        g.drawString(text, 12, 5 + g.getFontMetrics().getAscent());
    }

    protected boolean fire() {
        if (action == null) {
            return super.fire();
        }
        action.invoke();
        return true;
    }
}
