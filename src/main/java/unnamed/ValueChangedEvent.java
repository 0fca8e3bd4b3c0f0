package unnamed;

/**
 * A value's change event: the object it belongs to, the value before the last change and the
 * value after it. Each fire records the new value and tells the listeners, passing this event.
 */
public class ValueChangedEvent implements EventSet2
{
    private final Object source;
    private Object oldValue;
    private Object newValue;
    private final ListenerSupport2 listeners = new ListenerSupport2();

    public ValueChangedEvent(final Object source)
    {
	this.source = source;
    }

    public Object getSource()
    {
	return source;
    }

    public Object getOldValue()
    {
	return oldValue;
    }

    public Object getNewValue()
    {
	return newValue;
    }

    public void addListener(final ParameterValue listener)
    {
	listeners.addListener(listener);
    }

    public void removeListener(final ParameterValue listener)
    {
	listeners.removeListener(listener);
    }

    /** Records the value as the new one (the previous one becomes the old value) and tells the listeners. */
    public void fire(final Object value)
    {
	oldValue = newValue;
	newValue = value;
	listeners.fireEvent(this);
    }
}
