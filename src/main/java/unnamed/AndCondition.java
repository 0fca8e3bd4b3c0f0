package unnamed;

/**
 * Boolean view that is true while both of two boolean values are true. It cannot be set; its
 * listeners are told when either value changes.
 */
public class AndCondition extends ListenerList implements KeyHandle
{
    private final KeyHandle first;
    private final KeyHandle second;
    private final ParameterValue listener;

    public AndCondition(final KeyHandle first, final KeyHandle second) {
        this.first = first;
        this.second = second;
        this.listener = event -> this.fire(this);
    }

    protected boolean holds() {
        return Boolean.TRUE.equals(this.first.getValue()) && Boolean.TRUE.equals(this.second.getValue());
    }

    @Override
    public Object getValue() {
        return Boolean.valueOf(holds());
    }

    @Override
    public boolean isSettable() {
        return false;
    }

    @Override
    public void setValue(final Object newValue) {
        throw new IllegalStateException("A condition cannot be set");
    }

    @Override
    public boolean isObservable() {
        return this.first.isObservable() || this.second.isObservable();
    }

    // Both values are only observed while this view has listeners of its own
    @Override
    public void addListener(final ParameterValue observer) {
        super.addListener(observer);
        if (this.getListenerCount() == 1) {
            this.first.addListener(this.listener);
            this.second.addListener(this.listener);
        }
    }

    @Override
    public void removeListener(final ParameterValue observer) {
        super.removeListener(observer);
        if (this.isEmpty()) {
            this.first.removeListener(this.listener);
            this.second.removeListener(this.listener);
        }
    }
}
