// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package com.sun.javafx.runtime.sequence;

/** An immutable sequence: get gives null out of range. */
public interface Sequence<T> {
    int size();

    T get(int index);
}
