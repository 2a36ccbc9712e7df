// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package com.sun.javafx.runtime.location;

public class ObjectVariable<T> implements ObjectLocation<T> {
    private final T dflt;
    private T value;
    private ObjectLocation<? extends T> binding;

    private ObjectVariable(T dflt, T value) {
        this.dflt = dflt;
        this.value = value;
    }

    public static <T> ObjectVariable<T> make() {
        return new ObjectVariable<T>(null, null);
    }

    public static <T> ObjectVariable<T> make(T value) {
        return new ObjectVariable<T>(null, value);
    }

    public static <T> ObjectVariable<T> makeWithDefault(T dflt) {
        return new ObjectVariable<T>(dflt, dflt);
    }

    public static <T> ObjectVariable<T> makeWithDefault(T dflt, T value) {
        return new ObjectVariable<T>(dflt, value);
    }

    public T get() {
        return binding != null ? binding.get() : value;
    }

    /**
     * Assigning here drops any binding; the JavaFX runtime instead throws when a bound variable is
     * assigned.
     */
    public T set(T value) {
        binding = null;
        return this.value = value;
    }

    public void setDefault() {
        set(dflt);
    }

    public void bind(boolean lazy, ObjectLocation<? extends T> src) {
        binding = src;
    }
}
