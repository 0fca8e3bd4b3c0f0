package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The labels of a row of filter buttons, one value for each button in order: it reads as the list
 * of the current values it is made of, and its listeners are told when any of them changes.
 */
public class CountLabels implements KeyHandle {
    private final Object[] values;

    public CountLabels(final Object... values) {
        this.values = values;
    }

    @Override
    public Object getValue() {
        final List<Object> labels = new ArrayList<>(values.length);
        for (final Object value : values) {
            labels.add(DerivedBooleanValue.valueOf(value));
        }
        return labels;
    }

    @Override
    public void addListener(final ParameterValue listener) {
        for (final Object value : values) {
            if (value instanceof KeyHandle) {
                ((KeyHandle) value).addListener(listener);
            }
        }
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        for (final Object value : values) {
            if (value instanceof KeyHandle) {
                ((KeyHandle) value).removeListener(listener);
            }
        }
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSettable() {
        return false;
    }

    @Override
    public void setValue(final Object value) {
        throw new IllegalStateException("Count labels are read-only");
    }
}
