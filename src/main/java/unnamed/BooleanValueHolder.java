package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A boolean property of its owner, such as whether an automation lane is active or recording. It is
 * a value bindings can follow and set: its listeners are told of each change of the flag.
 */
public class BooleanValueHolder implements PropertyHandle, KeyHandle {
    protected boolean flag;

    private final List<ParameterValue> listeners = new CopyOnWriteArrayList<>();

    public BooleanValueHolder(boolean flag)
    {
        this.flag = flag;
    }

    public void setValue(boolean flag)
    {
        if (this.flag == flag) {
            return;
        }
        this.flag = flag;
        for (final ParameterValue listener : listeners) {
            listener.eventOccurred(this);
        }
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
        return Boolean.valueOf(flag);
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
        setValue(Boolean.TRUE.equals(value));
    }
}
