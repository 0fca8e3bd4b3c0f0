package unnamed;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A boolean worked out from other values (key handles, boolean values or plain Booleans): it
 * reads them on each call and tells its listeners when the result changes. It cannot be set.
 */
abstract class DerivedBooleanValue implements KeyHandle, BooleanValue, unnamed.BooleanValue {
    protected final Object[] operands;

    private final List<ParameterValue> listeners = new ArrayList<>();

    private final List<BooleanValueChangedCallback> observers = new ArrayList<>();

    private boolean watching;

    private boolean lastValue;

    protected DerivedBooleanValue(final Object... operands) {
        this.operands = operands;
    }

    /**
     * The result, worked out from the operands as they are now.
     */
    protected abstract boolean compute();

    /**
     * The value an operand holds: a key handle's value, a boolean value's flag, else the operand.
     */
    protected static Object valueOf(final Object operand) {
        if (operand instanceof BooleanValue) {
            return ((BooleanValue) operand).getBoolValue();
        }
        if (operand instanceof KeyHandle) {
            return ((KeyHandle) operand).getValue();
        }
        return operand;
    }

    protected static boolean isTrue(final Object operand) {
        return Objects.equals(valueOf(operand), Boolean.TRUE);
    }

    @Override
    public boolean getBoolValue() {
        return compute();
    }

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
    public void setBoolValue(final boolean value) {
        setValue(value);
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

    @Override
    public void addValueObserver(final BooleanValueChangedCallback callback) {
        watchOperands();
        observers.add(callback);
    }

    /**
     * Starts watching the operands with the first listener; the result is compared with the one
     * before on each change of an operand, and only a new result is told.
     */
    private void watchOperands() {
        if (watching) {
            return;
        }
        watching = true;
        lastValue = compute();
        for (final Object operand : operands) {
            if (operand instanceof KeyHandle && ((KeyHandle) operand).isObservable()) {
                ((KeyHandle) operand).addListener(event -> operandChanged());
            } else if (operand instanceof BooleanValue) {
                ((BooleanValue) operand).addValueObserver(value -> operandChanged());
            }
        }
    }

    private void operandChanged() {
        final boolean value = compute();
        if (value == lastValue) {
            return;
        }
        lastValue = value;
        for (final ParameterValue listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(this);
        }
        for (final BooleanValueChangedCallback observer : new ArrayList<>(observers)) {
            observer.valueChanged(value);
        }
    }
}
