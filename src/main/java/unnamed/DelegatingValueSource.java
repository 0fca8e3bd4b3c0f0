/*
 * Presents a SteppedValue as a ListenableValueSource. Each range query ignores its steps argument
 * and reads the wrapped value. The shared notifier is attached to the wrapped value only while
 * this source itself has listeners.
 */
package unnamed;

public class DelegatingValueSource extends ListenableValueSource {
  private final SteppedValue source;

  public DelegatingValueSource(final SteppedValue source) {
    this.source = source;
  }

  @Override
  public int getMinSteps(final double steps) {
    return source.getMinimumSteps();
  }

  @Override
  public int getMaxSteps(final double steps) {
    return source.getMaximumSteps();
  }

  @Override
  public int getDefaultSteps(final double steps) {
    return source.getDefaultStepCount();
  }

  @Override
  public double getStepSize(final double steps) {
    return source.getStepValue();
  }

  @Override
  public int getPrecision(final double steps) {
    return source.getDecimalPlaces();
  }

  @Override
  protected void onFirstListener() {
    // Registered for both value and range changes, so either kind reaches this source's listeners
    // as an event from this source.
    this.source.addValueListener(notifier);
    this.source.addRangeListener(notifier);
  }

  @Override
  protected void onLastListener() {
    this.source.removeValueListener(notifier);
    this.source.removeRangeListener(notifier);
  }
}
