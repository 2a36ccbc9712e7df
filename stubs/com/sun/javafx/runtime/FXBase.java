// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.Location;

/** Base of every FX object: numbered variable slots, defaults, then userInit$ on complete$. */
public class FXBase implements FXObject {
    public FXBase(boolean dummy) {
    }

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    public void addTriggers$() {
    }

    public void applyDefaults$() {
        for (int i = 0, n = count$(); i < n; i++) {
            applyDefaults$(i);
        }
    }

    public void applyDefaults$(int varNum) {
    }

    public void complete$() {
        userInit$();
    }

    public void userInit$() {
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public boolean isInitialized$(int varNum) {
        return false;
    }

    public Location loc$(int varNum) {
        return null;
    }

    /** map[slot] is 1 + the index of that slot in offsets, 0 for a slot the literal leaves to its default. */
    public static short[] makeInitMap$(int count, int[] offsets) {
        short[] map = new short[count];
        for (int i = 0; i < offsets.length; i++) {
            map[offsets[i]] = (short) (i + 1);
        }
        return map;
    }
}
