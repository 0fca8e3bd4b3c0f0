/*
 * Value source that attaches to its underlying data lazily, through the first-listener and
 * last-listener hooks, and forwards changes through notifier.
 */
package unnamed;

public abstract class ListenableValueSource extends ListenerSupport2 {
  public abstract int getMinSteps(double steps);

  public abstract int getMaxSteps(double steps);

  public abstract int getDefaultSteps(double steps);

  public abstract double getStepSize(double steps);

  public abstract int getPrecision(double steps);

  protected abstract void onFirstListener();

  protected abstract void onLastListener();

  @Override
  public void addListener(final ParameterValue listener) {
    // Tested before adding, so the hook runs only on the step from no listeners to one.
    if( !this.hasListeners() ) {
      onFirstListener();
    }
    super.addListener(listener);
  }

  @Override
  public void removeListener(final ParameterValue listener) {
    super.removeListener(listener);
    // Tested after removing, so the hook runs once the set has become empty.
    if( !this.hasListeners() ) {
      onLastListener();
    }
  }

  /**
   * The firing object is ignored and the event is re-fired with this source, so listeners here see
   * this object as its origin.
   */
  protected ParameterValue notifier = source -> fireEvent(this);
}
