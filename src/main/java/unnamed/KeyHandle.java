package unnamed;

import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;

public interface KeyHandle extends LabelValue {
    void addListener(ParameterValue listener);

    void removeListener(ParameterValue listener);

    Object getValue();

    boolean isObservable();

    boolean isSettable();

    void setValue(Object value);

    /** Sets a settable value again to what it holds, as an edit of it that changes nothing. */
    default void touch() {
        if (isSettable()) {
            setValue(getValue());
        }
    }

    /** A value that follows this one through the mapping (a widget property can be bound to it). */
    default BindingSource map(final Function mapping) {
        return new MappedValue(this, mapping);
    }

    /** Whether this value passes the test, as a value that follows this one. */
    default BooleanObservable test(final Predicate test) {
        return new MappedValue(this, value -> test.test(value));
    }

    /** Whether this value equals the other, as a value that follows this one. */
    default KeyHandle isEqualTo(final Object other) {
        return new MappedValue(this, value -> Objects.equals(value, other));
    }

    /** Whether this value differs from the other, as a value that follows this one. */
    default KeyHandle isNot(final Object other) {
        return new MappedValue(this, value -> !Objects.equals(value, other));
    }

    /** Sets a boolean value to the other state. */
    default void toggle() {
        setValue(!Boolean.TRUE.equals(getValue()));
    }
}
