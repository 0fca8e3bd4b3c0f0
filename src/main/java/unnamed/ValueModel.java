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
}
