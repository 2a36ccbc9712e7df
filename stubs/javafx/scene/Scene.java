// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.scene;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import java.awt.Graphics2D;

public class Scene extends FXBase {
    public static final int VOFF$width = 0;
    public static final int VOFF$height = 1;
    public static final int VOFF$content = 2;
    /**
     * Width and height are only stored here and stay 0 unless set, unlike JavaFX, where a scene
     * left unsized takes its size from its content.
     */
    private float width;
    private float height;
    private final SequenceVariable<Node> content = SequenceVariable.make(TypeInfo.<Node>getTypeInfo());

    public Scene(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 3;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$width() {
        return width;
    }

    public void set$width(float width) {
        this.width = width;
    }

    public float get$height() {
        return height;
    }

    public void set$height(float height) {
        this.height = height;
    }

    public SequenceVariable<Node> loc$content() {
        return content;
    }

    public void paint(Graphics2D g) {
        Sequence<? extends Node> nodes = content.getAsSequence();
        for (int i = 0; i < nodes.size(); i++) {
            nodes.get(i).render(g);
        }
    }

    public void click(float x, float y) {
        Sequence<? extends Node> nodes = content.getAsSequence();
        for (int i = nodes.size() - 1; i >= 0 && !nodes.get(i).click(x, y); i--) {
        }
    }
}
