package unnamed;

/**
 * Formats a MIDI value (0..127) as a whole number, so 63.6 gives "64".
 */
public class MidiValueFormatter implements ValueFormatter {
  private MidiValueFormatter() {
  }

  @Override
  public String format(double value) {
    return format(value, true, true);
  }

  @Override
  public String format(double value, boolean coarse, boolean showUnit) {
    // MIDI values have no unit, so the flags change nothing.
    return String.valueOf(Math.round(value));
  }

  @Override
  public double parse(String value, double currentValue) throws NumberParseException {
    return IntParser.parse(value.trim());
  }

  public static ValueFormatter getInstance() {
    return INSTANCE;
  }

  private static MidiValueFormatter INSTANCE = new MidiValueFormatter();

}
