package unnamed;

import com.drarovan.ramona.core.ObjectValue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An observable, settable value held in an {@link ObjectValue}: views keep a highlight or a source
 * in it and hand it on as a {@link KeyHandle}; each set tells the listeners.
 */
public class ValueWrapper implements KeyHandle {
    private final ObjectValue value;
    /** What the value stands for, as its maker names it. */
    private final Object description;
    private final List<ParameterValue> listeners = new CopyOnWriteArrayList<>();

    public ValueWrapper(final ObjectValue value) {
        this(value, null);
    }

    public ValueWrapper(final ObjectValue value, final Object description) {
        this.value = value;
        this.description = description;
    }

    public Object get() {
        return value.getValue();
    }

    /** Holds the new value and tells each listener, with this wrapper as the event. */
    public void set(final Object newValue) {
        value.setValue(newValue);
        for (final ParameterValue listener : listeners) {
            listener.eventOccurred(this);
        }
    }

    @Override
    public Object getValue() {
        return get();
    }

    @Override
    public void setValue(final Object newValue) {
        set(newValue);
    }

    @Override
    public void addListener(final ParameterValue listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSettable() {
        return true;
    }
}
