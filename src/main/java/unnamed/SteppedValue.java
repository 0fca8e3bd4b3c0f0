package unnamed;

/**
 * A value that moves in steps: its step count and range of steps, its default, the size of one step
 * and the decimal places it is shown with. Listeners hear of changes to the value and to its range.
 */
public interface SteppedValue extends NumericValue {
  int getStepCount();

  int getMinimumSteps();

  int getMaximumSteps();

  int getDefaultStepCount();

  double getStepValue();

  int getDecimalPlaces();

  void addValueListener(ParameterValue listener);

  void removeValueListener(ParameterValue listener);

  void addRangeListener(ParameterValue listener);

  void removeRangeListener(ParameterValue listener);
}
