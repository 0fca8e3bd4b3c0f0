package unnamed;

/**
 * A value as a panel binds it within a scope (the panel's owner): reads, writes and listeners go to
 * the value it adapts, and the scope is kept with it.
 */
public class ValueAdapter implements KeyHandle {
    private final KeyHandle value;
    private final Object scope;

    public ValueAdapter(final KeyHandle value, final Object scope) {
        this.value = value;
        this.scope = scope;
    }

    /** The scope the value is bound within. */
    public Object getScope() {
        return scope;
    }

    @Override
    public void addListener(final ParameterValue listener) {
        value.addListener(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        value.removeListener(listener);
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }

    @Override
    public boolean isObservable() {
        return value.isObservable();
    }

    @Override
    public boolean isSettable() {
        return value.isSettable();
    }

    @Override
    public void setValue(final Object newValue) {
        value.setValue(newValue);
    }
}
