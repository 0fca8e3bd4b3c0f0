package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A value worked out from other values (key handles, boolean values or plain objects), as
 * {@link DerivedBooleanValue} works out a boolean: it reads them on each call and tells its
 * listeners when the result changes. It cannot be set.
 */
abstract class DerivedValue implements KeyHandle {
    protected final Object[] operands;
    private final List<ParameterValue> listeners = new ArrayList<>();
    private boolean watching;
    private Object lastValue;

    protected DerivedValue(final Object... operands) {
        this.operands = operands;
    }

    protected abstract Object compute();

    @Override
    public Object getValue() {
        return compute();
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
        throw new IllegalStateException("A derived value is read-only");
    }

    @Override
    public void addListener(final ParameterValue listener) {
        watchOperands();
        listeners.add(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        listeners.remove(listener);
    }

    private void watchOperands() {
        if (watching) {
            return;
        }
        watching = true;
        lastValue = compute();
        for (final Object operand : operands) {
            if (operand instanceof KeyHandle && ((KeyHandle) operand).isObservable()) {
                ((KeyHandle) operand).addListener(event -> operandChanged());
            }
        }
    }

    private void operandChanged() {
        final Object value = compute();
        if (Objects.equals(value, lastValue)) {
            return;
        }
        lastValue = value;
        for (final ParameterValue listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(this);
        }
    }
}
