// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package com.sun.javafx.runtime.location;

/** A value that can be read; bound variables read their source through it when asked. */
public interface ObjectLocation<T> extends Location {
    T get();
}
