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
        final EventArgs event = new CountChange(this, old, value);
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

    /** A change of the count: the old and the new count. */
    private static final class CountChange implements EventArgs {
        private final Object source;
        private final Object oldValue;
        private final Object newValue;

        CountChange(final Object source, final Object oldValue, final Object newValue) {
            this.source = source;
            this.oldValue = oldValue;
            this.newValue = newValue;
        }

        @Override
        public Object getSource() {
            return source;
        }

        @Override
        public Object getValue() {
            return newValue;
        }

        @Override
        public Object getNewValue() {
            return newValue;
        }

        @Override
        public Object getOldValue() {
            return oldValue;
        }

        @Override
        public Object getEvent() {
            return this;
        }

        @Override
        public Object getPayload() {
            return newValue;
        }
    }
}
