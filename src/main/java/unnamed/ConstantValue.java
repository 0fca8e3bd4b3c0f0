package unnamed;

/**
 * A value that never changes, to compare or bind a property against.
 */
public class ConstantValue implements KeyHandle
{
    private final Object value;

    public ConstantValue(final Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean isSettable() {
        return false;
    }

    @Override
    public void setValue(final Object newValue) {
        throw new IllegalStateException("A constant cannot be set");
    }

    @Override
    public boolean isObservable() {
        return false;
    }

    // Nothing changes, so no listener is ever told anything
    @Override
    public void addListener(final ParameterValue listener) {
    }

    @Override
    public void removeListener(final ParameterValue listener) {
    }
}
