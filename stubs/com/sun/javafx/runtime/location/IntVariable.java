// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package com.sun.javafx.runtime.location;

public class IntVariable implements ObjectLocation<Integer> {
    private int value;

    public static IntVariable make() {
        return new IntVariable();
    }

    public static IntVariable make(int value) {
        IntVariable v = new IntVariable();
        v.value = value;
        return v;
    }

    public int getAsInt() {
        return value;
    }

    public int setAsInt(int value) {
        return this.value = value;
    }

    public void setDefault() {
        value = 0;
    }

    public Integer get() {
        return value;
    }
}
