// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package com.sun.javafx.runtime.location;

/** An on-replace trigger. */
public interface ChangeListener<T> {
    void onChange(T oldValue, T newValue);
}
