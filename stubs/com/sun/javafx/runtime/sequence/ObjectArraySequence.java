// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;
import java.util.ArrayList;

/** Built by add (a sequence holds no null), then handed over and never changed. */
public class ObjectArraySequence<T> implements Sequence<T> {
    private final ArrayList<T> items;

    public ObjectArraySequence(int capacity, TypeInfo<T> type) {
        items = new ArrayList<T>(capacity);
    }

    public void add(T item) {
        if (item != null) {
            items.add(item);
        }
    }

    public void addAll(Sequence<? extends T> seq) {
        for (int i = 0, n = Sequences.size(seq); i < n; i++) {
            add(seq.get(i));
        }
    }

    public int size() {
        return items.size();
    }

    public T get(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
