// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.animation;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.ObjectVariable;
import javafx.lang.Duration;

/** An action run at a time of its timeline's cycle. */
public class KeyFrame extends FXBase {
    public static final int VOFF$time = 0;
    public static final int VOFF$action = 1;
    private final ObjectVariable<Duration> time = ObjectVariable.make(Duration.valueOf(0));
    private Function0<Void> action;

    public KeyFrame(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return VCNT$();
    }

    public Duration get$time() {
        return time.get();
    }

    public void set$time(Duration v) {
        time.set(v);
    }

    public ObjectVariable<Duration> loc$time() {
        return time;
    }

    public Function0<Void> get$action() {
        return action;
    }

    public void set$action(Function0<Void> action) {
        this.action = action;
    }
}
