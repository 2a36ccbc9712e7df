// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.scene;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

/** A node made of the node that create() gives, once the object is complete. */
public abstract class CustomNode extends Node {
    private final ObjectArraySequence<Node> node = new ObjectArraySequence<Node>(1, TypeInfo.<Node>getTypeInfo());

    public CustomNode(boolean dummy) {
        super(dummy);
    }

    public abstract Node create();

    public void complete$() {
        super.complete$();
        node.add(create());
    }

    protected Sequence<? extends Node> children() {
        return node;
    }
}
