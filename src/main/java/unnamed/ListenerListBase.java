package unnamed;

/**
 * A colour value that tells its listeners of each change; subclasses watch the listeners come
 * and go through addListener and removeListener.
 */
public class ListenerListBase implements SettableColor {

    private final ListenerList<ParameterValue> listeners = new ListenerList<>();
    private Color2 value;

    protected ListenerListBase(final Color2 value) {
        this.value = value;
    }

    public void addListener(final ParameterValue listener) {
        listeners.addListener(listener);
    }

    public void removeListener(final ParameterValue listener) {
        listeners.removeListener(listener);
    }

    public int getListenerCount() {
        return listeners.getListenerCount();
    }

    public Color2 getValue() {
        return value;
    }

    /**
     * Stores the colour and tells the listeners, which read it back from this value.
     */
    @Override
    public void setValue(final Color2 value) {
        this.value = value;
        listeners.fire(this);
    }
}
