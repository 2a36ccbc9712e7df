// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.scene.effect;

import com.sun.javafx.runtime.FXBase;

/** Effects are kept on their nodes but not drawn. */
public abstract class Effect extends FXBase {
    public Effect(boolean dummy) {
        super(dummy);
    }
}
