package unnamed;

import java.util.Objects;

/**
 * Boolean view that is true while two values are equal (a property and a constant, say). It
 * cannot be set; its listeners are told when either value changes.
 */
public class EqualityBinding extends ListenerList implements KeyHandle
{
    private final KeyHandle left;
    private final KeyHandle right;
    private final ParameterValue listener;

    public EqualityBinding(final KeyHandle left, final KeyHandle right) {
        this.left = left;
        this.right = right;
        this.listener = event -> this.fire(this);
    }

    protected boolean isEqual() {
        return Objects.equals(this.left.getValue(), this.right.getValue());
    }

    @Override
    public Object getValue() {
        return Boolean.valueOf(isEqual());
    }

    @Override
    public boolean isSettable() {
        return false;
    }

    @Override
    public void setValue(final Object newValue) {
        throw new IllegalStateException("A comparison cannot be set");
    }

    @Override
    public boolean isObservable() {
        return this.left.isObservable() || this.right.isObservable();
    }

    // The values are only observed while this view has listeners of its own
    @Override
    public void addListener(final ParameterValue observer) {
        super.addListener(observer);
        if (this.getListenerCount() == 1) {
            this.left.addListener(this.listener);
            this.right.addListener(this.listener);
        }
    }

    @Override
    public void removeListener(final ParameterValue observer) {
        super.removeListener(observer);
        if (this.isEmpty()) {
            this.left.removeListener(this.listener);
            this.right.removeListener(this.listener);
        }
    }
}
