// Stand-in for the JavaFX 1.x runtime (not served by any registry): only what the game calls.
package com.sun.javafx.runtime.location;

public class FloatVariable implements ObjectLocation<Float> {
    private float value;
    private ObjectLocation<? extends Number> binding;

    public static FloatVariable make() {
        return new FloatVariable();
    }

    public static FloatVariable make(float value) {
        FloatVariable v = new FloatVariable();
        v.value = value;
        return v;
    }

    public float getAsFloat() {
        if (binding == null) {
            return value;
        }
        Number n = binding.get();
        return n != null ? n.floatValue() : 0.0F;
    }

    public float setAsFloat(float value) {
        binding = null;
        return this.value = value;
    }

    public void setDefault() {
        setAsFloat(0.0F);
    }

    public Float get() {
        return getAsFloat();
    }

    /** Follows src, an int or float location (converted). */
    public void bind(boolean lazy, ObjectLocation<? extends Number> src) {
        binding = src;
    }
}
