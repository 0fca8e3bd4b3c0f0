package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The value of a setting that a controller script keeps in a document ({@link ControlSurfaceSetting}):
 * a settable key handle that the enum proxies can also follow. After each change the enum
 * listeners are told, besides the value listeners, through an event whose source is this value.
 */
public class DocumentSettingValue extends SettableKeyHandle implements EnumTarget {
    private final List<EventHandler<EventArgs>> handlers = new ArrayList<>();

    public DocumentSettingValue(final Object value) {
        super(value);
    }

    @Override
    public void setValue(final Object newValue) {
        final Object oldValue = value;
        super.setValue(newValue);
        if (!Objects.equals(oldValue, newValue)) {
            final EventArgs args = new ValueChangeArgs(this, oldValue, newValue);
            for (final EventHandler<EventArgs> handler : new ArrayList<>(handlers)) {
                handler.eventOccurred(args);
            }
        }
    }

    @Override
    public void setValue(final String newValue) {
        setValue((Object) newValue);
    }

    @Override
    public void addListener(final EventHandler<EventArgs> listener) {
        handlers.add(listener);
    }

    @Override
    public void removeListener(final EventHandler<EventArgs> listener) {
        handlers.remove(listener);
    }
}
