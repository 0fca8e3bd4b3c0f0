package unnamed;

/**
 * Boolean view that always reads and writes the inverse of the delegate's value.
 */
public class InvertedBooleanParameter extends ListenerList implements BoolParameter
{
    private final KeyHandle delegate;
    private final EventHandler listener;
    
    public InvertedBooleanParameter(final KeyHandle delegate) {
        // One shared listener lets the same instance be added to and removed from the delegate.
        this.listener = new DelegateListener(this);
        this.delegate = delegate;
    }

    /** The inverse of a boolean source that is also a value handle (a document condition), as CombinedBooleanParameter takes one. */
    public InvertedBooleanParameter(final BooleanSource delegate) {
        this((KeyHandle) delegate);
    }

    /** The inverse of a boolean value given as a parameter (a value handle as well), as the trial panel takes one. */
    public InvertedBooleanParameter(final BooleanValueParameter delegate) {
        this((KeyHandle) delegate);
    }
    
    public Boolean getBooleanObject() { return this.getBoolValue(); }
    
    @Override
    public boolean isSettable() { return this.delegate.isSettable(); }
    
    public void setBooleanObject(final Boolean b) { this.setBoolValue(b); }
    
    @Override
    public boolean isObservable() { return this.delegate.isObservable(); }
    
    @Override
    public boolean getBoolValue() { return !(boolean)this.delegate.getValue(); }
    
    @Override
    public void setBoolValue(final boolean b) { this.delegate.setValue(!b); }
    
    // The delegate is only observed while this parameter has listeners of its own
    @Override
    public void addListener(final ParameterValue observer) {
        super.addListener(observer);
        // Subscribes only on the first listener, so the delegate gets a single registration.
        if (this.getListenerCount() == 1) {
            this.delegate.addListener(this.listener);
        }
    }
    
    @Override
    public void removeListener(final ParameterValue observer) {
        super.removeListener(observer);
        // Unsubscribes once the last listener leaves.
        if (!this.hasListeners()) {
            this.delegate.removeListener(this.listener);
        }
    }
    
    @Override
    public void setValue(final Object o) {
        // Accepts only Boolean values; other types fail the cast.
        this.setBooleanObject((Boolean)o);
    }
    
    @Override
    public Object getValue() {
        return this.getBooleanObject();
    }
}
