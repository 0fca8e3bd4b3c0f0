package unnamed;

/**
 * The change of a value as its handlers hear it: the object it came from, the value before and
 * the value after.
 */
public final class ValueChangeArgs implements EventArgs {
    private final Object source;
    private final Object oldValue;
    private final Object newValue;

    public ValueChangeArgs(final Object source, final Object oldValue, final Object newValue) {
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
