// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import java.util.ArrayList;

/** Holds an immutable sequence; every change replaces it, so a sequence read before stays as it was. */
public class SequenceVariable<T> implements SequenceLocation<T> {
    private final TypeInfo<T> type;
    private Sequence<? extends T> value;
    private SequenceLocation<? extends T> binding;
    private final ArrayList<ChangeListener<Sequence<? extends T>>> listeners = new ArrayList<ChangeListener<Sequence<? extends T>>>();

    private SequenceVariable(TypeInfo<T> type) {
        this.type = type;
        this.value = new ObjectArraySequence<T>(0, type);
    }

    public static <T> SequenceVariable<T> make(TypeInfo<T> type) {
        return new SequenceVariable<T>(type);
    }

    public Sequence<? extends T> getAsSequence() {
        return binding != null ? binding.getAsSequence() : value;
    }

    public void setAsSequence(Sequence<? extends T> seq) {
        ObjectArraySequence<T> copy = new ObjectArraySequence<T>(0, type);
        copy.addAll(seq);
        replace(copy);
    }

    public void insert(T item) {
        ObjectArraySequence<T> next = new ObjectArraySequence<T>(value.size() + 1, type);
        next.addAll(value);
        next.add(item);
        replace(next);
    }

    /** Removes every element equal to item. */
    public void deleteValue(T item) {
        ObjectArraySequence<T> next = new ObjectArraySequence<T>(value.size(), type);
        for (int i = 0; i < value.size(); i++) {
            if (value.get(i) != item) {
                next.add(value.get(i));
            }
        }
        if (next.size() != value.size()) {
            replace(next);
        }
    }

    /**
     * The lazy flag is ignored, and listeners hear nothing when the bound source changes, whereas
     * JavaFX runs triggers on every change of a bound value.
     */
    public void bind(boolean lazy, SequenceLocation<? extends T> src) {
        binding = src;
    }

    public void addChangeListener(ChangeListener<Sequence<? extends T>> listener) {
        listeners.add(listener);
    }

    /**
     * Any replacement ends the binding here; JavaFX throws on assigning to a bound sequence.
     */
    private void replace(Sequence<? extends T> next) {
        Sequence<? extends T> old = value;
        value = next;
        binding = null;
        for (ChangeListener<Sequence<? extends T>> listener : new ArrayList<ChangeListener<Sequence<? extends T>>>(listeners)) {
            listener.onChange(old, next);
        }
    }
}
