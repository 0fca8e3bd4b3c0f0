/*
 * Shared formatter that shows a fraction as a whole percentage with a " %" suffix, ignoring the
 * coarse and showUnit flags.
 */
package unnamed;

public class PercentValueFormat implements ValueFormatter {
  private PercentValueFormat() {
  }

  @Override
  public String format(double value) {
    return format(value, true, true);
  }

  @Override
  public String format(double value, boolean coarse, boolean showUnit) {
    // Scales by 100 and rounds, so 0.256 becomes 25.6, rounds to 26 and prints "26 %".
    return String.valueOf((int) Math.round(value * 100.0)) + " %";
  }

  @Override
  public double parse(String value, double currentValue) throws NumberParseException {
    return PitchMath.parseNumber(value, CurveType.LINEAR, CurveFlag.PERCENT);
  }

  public static ValueFormatter getInstance() {
    return INSTANCE;
  }

  private static PercentValueFormat INSTANCE = new PercentValueFormat();

}
