package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An observable boolean value. Listeners are told the new value (as a Boolean) after each change;
 * setting the value it already has tells no one.
 */
public class BoolValue implements BooleanValue, ValueSource, ValueSpec, BoolParameter, ActivationSource {
    public BoolValue(boolean value) {
        this.value = value;
    }

    public boolean getBoolValue() {
        return value;
    }

    public void setBoolValue(boolean newValue) {
        if (newValue == value) {
            return;
        }
        value = newValue;
        for (ParameterValue listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(newValue);
        }
    }

    /** A plain value is its own value property. */
    @Override
    public Object getValueProperty() {
        return this;
    }

    /** A plain value is its own default: the editor resets to what it holds. */
    @Override
    public Object getDefaultProperty() {
        return this;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        setBoolValue((Boolean) value);
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSettable() {
        return true;
    }

    @Override
    public void addListener(ParameterValue listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(ParameterValue listener) {
        listeners.remove(listener);
    }

    private boolean value;
    private final List<ParameterValue> listeners = new ArrayList<>();
}
