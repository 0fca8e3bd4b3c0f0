package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface ValueModel {
    void setValue(Object value);

    Object getValue();

    void bind(Relationship relationship, ModelObject modelObject);

    /** The model holding the given value: this one, with the value set. */
    default ValueModel withValue(final double newValue) {
        setValue(newValue);
        return this;
    }

    /** The model holding its value moved by the delta: this one, with the sum set. */
    default ValueModel withDelta(final double delta) {
        final Object value = getValue();
        return withValue((value instanceof Number ? ((Number) value).doubleValue() : 0.0) + delta);
    }

    /** Whether the value equals the other, as a value read each time it is asked for. */
    default KeyHandle isEqualTo(final Object other) {
        return new DerivedValue() {
            @Override
            protected Object compute() {
                return java.util.Objects.equals(getValue(), other);
            }
        };
    }

    /** Where the value's display is anchored: a model that names no anchor of its own takes the standard one. */
    default ValueFormat getValueFormat() {
        return ValueFormat.standard();
    }

    /** The value the model falls back to: with no default of its own, the value it holds. */
    default Object getDefaultValue() {
        return getValue();
    }

    /** The value on the 0..1 scale: a number clamped to it (a model with no range of its own is on it), else 0. */
    default double normalize(final Object value) {
        return value instanceof Number ? Math.max(0.0, Math.min(1.0, ((Number) value).doubleValue())) : 0.0;
    }

    /** How many items the value holds: a collection's size, else one for a value and none for null. */
    default int size() {
        final Object value = getValue();
        if (value instanceof java.util.Collection) {
            return ((java.util.Collection) value).size();
        }
        return value == null ? 0 : 1;
    }
}
