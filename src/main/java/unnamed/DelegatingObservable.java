/*
 * Abstract KeyHandle that forwards every call (listener changes, value reads and writes, and both
 * capability flags) to one delegate fixed at construction, so subclasses override only the calls
 * they alter.
 */
package unnamed;

public abstract class DelegatingObservable implements KeyHandle {

  private final KeyHandle delegate;

  public DelegatingObservable(KeyHandle observable) {
    // The check runs only with assertions enabled; otherwise a null delegate is stored and fails
    // on the first forwarded call.
    assert Preconditions.check(observable != null);
    delegate = observable;
  }

  @Override
  public void addListener(ParameterValue listener) {
    delegate.addListener(listener);
  }

  @Override
  public void removeListener(ParameterValue listener) {
    delegate.removeListener(listener);
  }

  @Override
  public Object getValue() {
    return delegate.getValue();
  }

  @Override
  public boolean isObservable() {
    return delegate.isObservable();
  }

  @Override
  public boolean isSettable() {
    return delegate.isSettable();
  }

  @Override
  public void setValue(Object value) {
    delegate.setValue(value);
  }

  public KeyHandle getDelegate() {
    return delegate;
  }
}
