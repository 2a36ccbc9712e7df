// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.scene;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;

public class Group extends Node {
    public static final int VOFF$content = 2;
    private final SequenceVariable<Node> content = SequenceVariable.make(TypeInfo.<Node>getTypeInfo());

    public Group(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 3;
    }

    public int count$() {
        return VCNT$();
    }

    public SequenceVariable<Node> loc$content() {
        return content;
    }

    protected Sequence<? extends Node> children() {
        return content.getAsSequence();
    }
}
