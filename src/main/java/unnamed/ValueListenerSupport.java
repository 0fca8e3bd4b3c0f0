package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the value listeners of one object.
 */
public class ValueListenerSupport {
    private final List<ValueListener> listeners = new ArrayList<>();

    public void addListener(ValueListener listener)
    {
        listeners.add(listener);
    }

    public void removeListener(ValueListener listener)
    {
        listeners.remove(listener);
    }

    public int getListenerCount()
    {
        return listeners.size();
    }

    // has no callback that takes a path and two booleans
}
