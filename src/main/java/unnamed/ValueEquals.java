package unnamed;

import java.util.Objects;

/**
 * Boolean view that is true while a value equals a given constant (an enum value, say). It cannot
 * be set; its listeners are told when the value changes.
 */
public class ValueEquals extends ListenerList implements KeyHandle
{
    private final KeyHandle value;
    private final Object constant;
    private final ParameterValue listener;

    public ValueEquals(final KeyHandle value, final Object constant) {
        this.value = value;
        this.constant = constant;
        this.listener = event -> this.fire(this);
    }

    protected boolean isEqual() {
        return Objects.equals(this.value.getValue(), this.constant);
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
        return this.value.isObservable();
    }

    // The value is only observed while this view has listeners of its own
    @Override
    public void addListener(final ParameterValue observer) {
        super.addListener(observer);
        if (this.getListenerCount() == 1) {
            this.value.addListener(this.listener);
        }
    }

    @Override
    public void removeListener(final ParameterValue observer) {
        super.removeListener(observer);
        if (this.isEmpty()) {
            this.value.removeListener(this.listener);
        }
    }
}
