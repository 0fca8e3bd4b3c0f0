/*
 * Holds one Object value and a list of listeners. setValue replaces the value and notifies every
 * listener, but only when the new value differs by equals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A key handle over a value it holds itself: it can be set, and its listeners are told when the
 * value changes.
 */
public class SettableKeyHandle implements KeyHandle {
    protected Object value;
    private final List<ParameterValue> listeners = new ArrayList<>();

    public SettableKeyHandle(Object value)
    {
        this.value = value;
    }

    @Override
    public Object getValue()
    {
        return value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setValue(Object value)
    {
        // Objects.equals treats two nulls as equal, so setting null over null notifies nobody. An
        // equal but distinct object is not stored, and the old reference stays.
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            // Iterates over a copy so a listener may change the listener list while being
            // notified.
            for (final ParameterValue listener : new ArrayList<>(listeners)) {
                listener.eventOccurred(this);
            }
        }
    }

    @Override
    public void addListener(ParameterValue listener)
    {
        listeners.add(listener);
    }

    @Override
    public void removeListener(ParameterValue listener)
    {
        listeners.remove(listener);
    }

    @Override
    public boolean isObservable()
    {
        return true;
    }

    @Override
    public boolean isSettable()
    {
        return true;
    }
}
