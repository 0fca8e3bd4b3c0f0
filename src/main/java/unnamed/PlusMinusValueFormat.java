/*
 * Shared formatter that prints values after a leading "± ", ignoring the coarse and showUnit
 * flags.
 */
package unnamed;

public class PlusMinusValueFormat implements ValueFormatter {
  private PlusMinusValueFormat() {
  }

  @Override
  public String format(double value) {
    return format(value, true, true);
  }

  @Override
  public String format(double value, boolean coarse, boolean showUnit) {
    // The int cast truncates toward zero, so 3.9 prints "± 3" and -2.7 prints "± -2".
    return "± " + (int)value;
  }

  @Override
  public double parse(String value, double currentValue) throws NumberParseException {
    // Strips every ± and then the surrounding spaces, so "± 3" is parsed as "3".
    return PitchMath.parseNumber(value.replace("±", "").trim(), CurveType.LINEAR, CurveFlag.NONE);
  }

  public static ValueFormatter getInstance() {
    return INSTANCE;
  }

  private static PlusMinusValueFormat INSTANCE = new PlusMinusValueFormat();

}
