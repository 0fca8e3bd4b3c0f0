package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A key handle that holds its value itself: it can be set and observed, and tells its listeners
 * each time the value is set.
 */
public class SimpleKeyHandle implements KeyHandle
{
    private final List<ParameterValue> listeners = new ArrayList<>();
    private Object value;

    public SimpleKeyHandle(final Object value)
    {
        this.value = value;
    }

    @Override
    public void addListener(final ParameterValue listener)
    {
        listeners.add(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener)
    {
        listeners.remove(listener);
    }

    @Override
    public Object getValue()
    {
        return value;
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

    @Override
    public void setValue(final Object value)
    {
        this.value = value;
        for (final ParameterValue listener : new ArrayList<>(listeners))
        {
            listener.eventOccurred(value);
        }
    }
}
