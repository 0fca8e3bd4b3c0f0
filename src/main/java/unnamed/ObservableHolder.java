package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one value, such as the automation source a lane shows, and tells its listeners when it
 * changes; each listener is handed the holder, which is also the event of the change (its source,
 * the new value and the one before).
 */
public class ObservableHolder implements KeyHandle, EnumSetting, EventArgs {
    private Object value;

    private Object oldValue;

    private final List<ParameterValue> listeners = new ArrayList<>();

    public ObservableHolder()
    {
    }

    public ObservableHolder(Object value)
    {
        this.value = value;
    }

    @Override
    public Object getValue()
    {
        return value;
    }

    @Override
    public void setValue(Object value)
    {
        if (value == this.value) {
            return;
        }
        this.oldValue = this.value;
        this.value = value;
        for (ParameterValue listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(this);
        }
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
    public Object getSource()
    {
        return this;
    }

    @Override
    public Object getNewValue()
    {
        return value;
    }

    @Override
    public Object getOldValue()
    {
        return oldValue;
    }

    @Override
    public Object getEvent()
    {
        return this;
    }

    @Override
    public Object getPayload()
    {
        return value;
    }
}
