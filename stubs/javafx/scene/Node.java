// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import java.awt.Graphics2D;
import javafx.geometry.Bounds;
import javafx.scene.effect.Effect;
import javafx.scene.input.MouseEvent;

/** A node of the scene: drawn by paint, clicked through click; effects are kept but not drawn. */
public abstract class Node extends FXBase {
    public static final int VOFF$effect = 0;
    public static final int VOFF$onMouseClicked = 1;
    private Effect effect;
    private Function1<Void, MouseEvent> onMouseClicked;
    /** Offset given by a layout container. */
    public float layoutX;
    public float layoutY;

    public Node(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return VCNT$();
    }

    public Effect get$effect() {
        return effect;
    }

    public void set$effect(Effect effect) {
        this.effect = effect;
    }

    public Function1<Void, MouseEvent> get$onMouseClicked() {
        return onMouseClicked;
    }

    public void set$onMouseClicked(Function1<Void, MouseEvent> onMouseClicked) {
        this.onMouseClicked = onMouseClicked;
    }

    /** The node's own bounds; by default those of its children. Null when it has none. */
    public Bounds get$layoutBounds() {
        Bounds all = null;
        Sequence<? extends Node> kids = children();
        for (int i = 0; i < Sequences.size(kids); i++) {
            Bounds b = kids.get(i).get$boundsInParent();
            if (b != null && all != null) {
                float minX = Math.min(all.get$minX(), b.get$minX());
                float minY = Math.min(all.get$minY(), b.get$minY());
                all = new Bounds(minX, minY, Math.max(all.get$maxX(), b.get$maxX()) - minX,
                        Math.max(all.get$maxY(), b.get$maxY()) - minY);
            } else if (b != null) {
                all = b;
            }
        }
        return all;
    }

    public Bounds get$boundsInParent() {
        Bounds b = get$layoutBounds();
        return b == null ? null
                : new Bounds(b.get$minX() + layoutX, b.get$minY() + layoutY, b.get$width(), b.get$height());
    }

    protected Sequence<? extends Node> children() {
        return null;
    }

    /** Draws the node at its layout offset, g being in its parent's coordinates. */
    public void render(Graphics2D g) {
        g.translate(layoutX, layoutY);
        paint(g);
        g.translate(-layoutX, -layoutY);
    }

    protected void paint(Graphics2D g) {
        Sequence<? extends Node> kids = children();
        for (int i = 0; i < Sequences.size(kids); i++) {
            kids.get(i).render(g);
        }
    }

    /** Hands a click at x, y (parent coordinates) to the topmost node under it that takes clicks. */
    public boolean click(float x, float y) {
        x -= layoutX;
        y -= layoutY;
        Sequence<? extends Node> kids = children();
        for (int i = Sequences.size(kids) - 1; i >= 0; i--) {
            if (kids.get(i).click(x, y)) {
                return true;
            }
        }
        Bounds b = get$layoutBounds();
        return b != null && b.contains(x, y) && fire();
    }

    protected boolean fire() {
        if (onMouseClicked == null) {
            return false;
        }
        onMouseClicked.invoke(new MouseEvent());
        return true;
    }
}
