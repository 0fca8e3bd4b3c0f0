package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A text that is given once and shown as it is, like a placeholder name. It is not observed and
 * not meant to be set; a value set anyway replaces the text and is told to its listeners.
 */
public class StaticText implements TextValue, ValueChangeEvent {
    protected String text;
    private final List<ParameterValue> listeners = new CopyOnWriteArrayList<>();

    public StaticText(String text)
    {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public Object toUpperCase() {
        return text.toUpperCase();
    }

    @Override
    public Object getValue() {
        return text;
    }

    /** The text, as the new value of the change the text tells its listeners of: the text itself is the event. */
    @Override
    public Object getNewValue() {
        return text;
    }

    @Override
    public boolean isObservable() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return text.isEmpty();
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
    public boolean isSettable() {
        return false;
    }

    @Override
    public void setValue(final Object value) {
        text = String.valueOf(value);
        for (final ParameterValue listener : listeners) {
            listener.eventOccurred(this);
        }
    }
}
