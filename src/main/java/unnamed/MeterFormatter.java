package unnamed;

/**
 * Formats a meter's reading (the meter bars of the UI builders run over a fixed 0..9999 range) as
 * a whole number, so 4711.6 gives "4712"; the reading has no unit.
 */
public class MeterFormatter implements ValueFormatter {
  private static final MeterFormatter INSTANCE = new MeterFormatter();

  private MeterFormatter() {
  }

  public static ValueFormatter getInstance() {
    return INSTANCE;
  }

  @Override
  public String format(double value) {
    return format(value, true, true);
  }

  @Override
  public String format(double value, boolean coarse, boolean showUnit) {
    // A meter reading has no unit, so the flags change nothing.
    return String.valueOf(Math.round(value));
  }

  @Override
  public double parse(String value, double currentValue) throws NumberParseException {
    return IntParser.parse(value.trim());
  }
}
