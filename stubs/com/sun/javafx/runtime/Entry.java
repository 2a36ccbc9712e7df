// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package com.sun.javafx.runtime;

import com.sun.javafx.functions.Function0;
import java.awt.EventQueue;

/** Launcher: runs a script's body on the event thread. */
public class Entry {
    public static void start(final Function0<?> script) throws Exception {
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                script.invoke();
            }
        });
    }
}
