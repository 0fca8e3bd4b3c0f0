package unnamed;

import java.util.Comparator;

/**
 * Register and unregister value change listeners.
 */
public interface ListenerRegistry extends Comparator {
    void addListener(ValueChangeListener listener);

    void removeListener(ValueChangeListener listener);
}
