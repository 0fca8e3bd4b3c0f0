/*
 * Base for key handles whose value cannot change: it reports itself as neither observable nor
 * settable. Setting a value, or adding or removing a listener, throws IllegalStateException, so
 * callers should check those two flags first.
 */
package unnamed;

public abstract class ConstantObservableValue implements KeyHandle
{

    @Override
    public void setValue(Object value) {
        throw new IllegalStateException("this class is constant.");
    }

    @Override
    public boolean isObservable() {
        return false;
    }

    @Override
    public boolean isSettable() {
        return false;
    }

    @Override
    public void addListener(ParameterValue listener) {
        throw new IllegalStateException("this class is constant.");
    }

    @Override
    public void removeListener(ParameterValue listener) {
        throw new IllegalStateException("this class is constant.");
    }

}
