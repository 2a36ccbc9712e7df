// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package com.sun.javafx.functions;

public interface Function0<R> {
    R invoke();
}
