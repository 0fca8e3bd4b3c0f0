package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The number of clips of a scene, which tells its listeners of each change with an event whose
 * value is the new count.
 */
public class ClipCounter {
    private Integer count;
    private final List<ParameterValue> listeners = new ArrayList<>();

    public ClipCounter(final int count) {
        this.count = count;
    }

    public Integer getValue() {
        return count;
    }

    public void setValue(final Integer value) {
        final Integer old = count;
        if (old.equals(value)) {
            return;
        }
        count = value;
        final EventArgs event = new ValueChangeArgs(this, old, value);
        for (final ParameterValue listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(event);
        }
    }

    public void addListener(final ParameterValue listener) {
        listeners.add(listener);
    }

    public void removeListener(final ParameterValue listener) {
        listeners.remove(listener);
    }
}
