package unnamed;

/**
 * Boolean view that is true while both of two boolean values are true. It cannot be set; its
 * listeners are told when either value changes.
 */
public class CombinedBinding extends ListenerList implements KeyHandle
{
    private final KeyHandle first;
    private final KeyHandle second;
    private final ParameterValue listener;

    public CombinedBinding(final KeyHandle first, final KeyHandle second) {
        this.first = first;
        this.second = second;
        // One shared listener lets the same instance be added to and removed from both values.
        this.listener = event -> this.fire(this);
    }

    @Override
    public Object getValue() {
        return Boolean.valueOf((boolean) this.first.getValue() && (boolean) this.second.getValue());
    }

    @Override
    public boolean isSettable() {
        return false;
    }

    @Override
    public void setValue(final Object value) {
        throw new IllegalStateException("A combined value cannot be set");
    }

    @Override
    public boolean isObservable() {
        return this.first.isObservable() && this.second.isObservable();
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
