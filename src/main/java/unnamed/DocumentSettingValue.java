package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The value of a setting that a controller script keeps in a document ({@link ControlSurfaceSetting}):
 * the proxies of the script's settings read it, set it and listen to it. After each change the value
 * listeners are told the new value, and the enum listeners an event whose source is this value;
 * setting the value it already has tells no one.
 */
public class DocumentSettingValue implements KeyHandle, EnumTarget {
    private Object value;
    private final List<ParameterValue> listeners = new ArrayList<>();
    private final List<EventHandler<EventArgs>> handlers = new ArrayList<>();

    public DocumentSettingValue(final Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(final Object newValue) {
        if (Objects.equals(newValue, value)) {
            return;
        }
        final Object oldValue = value;
        value = newValue;
        for (final ParameterValue listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(newValue);
        }
        final EventArgs args = new ChangeArgs(this, oldValue, newValue);
        for (final EventHandler<EventArgs> handler : new ArrayList<>(handlers)) {
            handler.eventOccurred(args);
        }
    }

    @Override
    public void setValue(final String newValue) {
        setValue((Object) newValue);
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSettable() {
        return true;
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
    public void addListener(final EventHandler<EventArgs> listener) {
        handlers.add(listener);
    }

    @Override
    public void removeListener(final EventHandler<EventArgs> listener) {
        handlers.remove(listener);
    }

    /** A change of the value: this value as its source, the value before and after. */
    private static final class ChangeArgs implements EventArgs {
        private final Object source;
        private final Object oldValue;
        private final Object newValue;

        ChangeArgs(final Object source, final Object oldValue, final Object newValue) {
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
