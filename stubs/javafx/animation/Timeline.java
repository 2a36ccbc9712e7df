// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package javafx.animation;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Comparator;
import javax.swing.Timer;

/**
 * Runs each key frame's action once a cycle at its time, on the event thread (a Swing timer). A cycle
 * lasts as long as its latest frame; repeatCount cycles, INDEFINITE forever; a cycle of length 0 runs once.
 */
public class Timeline extends FXBase {
    public static final int VOFF$repeatCount = 0;
    public static final int VOFF$keyFrames = 1;
    private float repeatCount = 1.0F;
    private final SequenceVariable<KeyFrame> keyFrames = SequenceVariable.make(TypeInfo.<KeyFrame>getTypeInfo());
    private Timer timer;
    private long start;
    private int cycle;
    private int done;

    public Timeline(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return VCNT$();
    }

    public static float get$INDEFINITE() {
        return -1.0F;
    }

    public void set$repeatCount(float repeatCount) {
        this.repeatCount = repeatCount;
    }

    public SequenceVariable<KeyFrame> loc$keyFrames() {
        return keyFrames;
    }

    /** Starts again from the beginning. */
    public void play() {
        stop();
        start = System.nanoTime();
        cycle = 0;
        done = 0;
        timer = new Timer(5, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                tick();
            }
        });
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.stop();
            timer = null;
        }
    }

    /** Runs the actions that are due, in order; an action may stop or replay this timeline. */
    private void tick() {
        Timer current = timer;
        double now = (System.nanoTime() - start) / 1e6;
        Sequence<? extends KeyFrame> seq = keyFrames.getAsSequence();
        ArrayList<KeyFrame> frames = new ArrayList<KeyFrame>();
        for (int i = 0; i < seq.size(); i++) {
            frames.add(seq.get(i));
        }
        frames.sort(Comparator.comparingDouble(f -> f.get$time().toMillis()));
        double length = frames.isEmpty() ? 0 : frames.get(frames.size() - 1).get$time().toMillis();
        while (timer == current) {
            if (frames.isEmpty() || (repeatCount >= 0 && cycle >= repeatCount) || (length == 0 && cycle > 0)) {
                stop();
            } else if (done == frames.size()) {
                cycle++;
                done = 0;
            } else if (cycle * length + frames.get(done).get$time().toMillis() > now) {
                return;
            } else if (frames.get(done++).get$action() != null) {
                frames.get(done - 1).get$action().invoke();
            }
        }
    }
}
