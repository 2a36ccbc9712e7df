// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.scene.layout;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import javafx.geometry.Bounds;
import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;

/** Stacks its content, the stack centred in its width and height and each node centred across. */
public class VBox extends Node {
    public static final int VOFF$hpos = 2;
    public static final int VOFF$vpos = 3;
    public static final int VOFF$nodeHPos = 4;
    public static final int VOFF$width = 5;
    public static final int VOFF$height = 6;
    public static final int VOFF$content = 7;
    /**
     * hpos, vpos and nodeHPos are stored but never read: children() always centres the stack and
     * each node in it, with no spacing, unlike JavaFX's VBox, which places them by these values.
     */
    private HPos hpos;
    private VPos vpos;
    private HPos nodeHPos;
    private final FloatVariable width = FloatVariable.make();
    private final FloatVariable height = FloatVariable.make();
    private final SequenceVariable<Node> content = SequenceVariable.make(TypeInfo.<Node>getTypeInfo());

    public VBox(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 8;
    }

    public int count$() {
        return VCNT$();
    }

    public void set$hpos(HPos hpos) {
        this.hpos = hpos;
    }

    public void set$vpos(VPos vpos) {
        this.vpos = vpos;
    }

    public void set$nodeHPos(HPos nodeHPos) {
        this.nodeHPos = nodeHPos;
    }

    public FloatVariable loc$width() {
        return width;
    }

    public FloatVariable loc$height() {
        return height;
    }

    public SequenceVariable<Node> loc$content() {
        return content;
    }

    public Bounds get$layoutBounds() {
        return new Bounds(0, 0, width.getAsFloat(), height.getAsFloat());
    }

    /** Lays the content out before it is drawn or clicked. */
    protected Sequence<? extends Node> children() {
        Sequence<? extends Node> nodes = content.getAsSequence();
        float total = 0;
        for (int i = 0; i < nodes.size(); i++) {
            total += own(nodes.get(i)).get$height();
        }
        float top = (height.getAsFloat() - total) / 2;
        for (int i = 0; i < nodes.size(); i++) {
            Node node = nodes.get(i);
            Bounds b = own(node);
            node.layoutX = (width.getAsFloat() - b.get$width()) / 2 - b.get$minX();
            node.layoutY = top - b.get$minY();
            top += b.get$height();
        }
        return nodes;
    }

    private static Bounds own(Node node) {
        Bounds b = node.get$layoutBounds();
        return b != null ? b : new Bounds(0, 0, 0, 0);
    }
}
