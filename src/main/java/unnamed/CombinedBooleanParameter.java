package unnamed;

/**
 * Boolean view that is true exactly when both delegates are true; writing it writes both.
 */
public class CombinedBooleanParameter extends ListenerList implements BoolParameter
{
    private final KeyHandle first;
    private final KeyHandle second;
    private final EventHandler listener;

    public CombinedBooleanParameter(final Object first, final Object second) {
        // One shared listener lets the same instance be added to and removed from both delegates.
        this.listener = new ChangeRelay();
        this.first = (KeyHandle)first;
        this.second = (KeyHandle)second;
    }

    public Boolean getBooleanObject() { return this.getBoolValue(); }

    @Override
    public boolean isSettable() { return this.first.isSettable() && this.second.isSettable(); }

    public void setBooleanObject(final Boolean b) { this.setBoolValue(b); }

    @Override
    public boolean isObservable() { return this.first.isObservable() || this.second.isObservable(); }

    @Override
    public boolean getBoolValue() { return (boolean)this.first.getValue() && (boolean)this.second.getValue(); }

    @Override
    public void setBoolValue(final boolean b) {
        this.first.setValue(b);
        this.second.setValue(b);
    }

    // The delegates are only observed while this parameter has listeners of its own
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
        if (!this.hasListeners()) {
            this.first.removeListener(this.listener);
            this.second.removeListener(this.listener);
        }
    }

    @Override
    public void setValue(final Object o) {
        this.setBooleanObject((Boolean)o);
    }

    @Override
    public Object getValue() {
        return this.getBooleanObject();
    }

    /** Tells this parameter's listeners of each change of either delegate. */
    private final class ChangeRelay implements EventHandler {
        @Override
        public void eventOccurred(final Object event) {
            fire(CombinedBooleanParameter.this);
        }
    }
}
