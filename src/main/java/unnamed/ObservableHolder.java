package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one value, such as the automation source a lane shows, and tells its listeners when it
 * changes.
 */
public class ObservableHolder implements KeyHandle, EnumSetting {
    private Object value;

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

    // AbstractAutomationLane registers its ClipValueHandler here; telling it of a change needs an
    // EventArgs that carries the old and the new value, and no such class exists yet
}
