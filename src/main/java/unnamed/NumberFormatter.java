package unnamed;

/**
 * Turns numbers into text for display and reads them back from what the user typed.
 */
public interface NumberFormatter {
  String format(double value);

  /**
   * @param useUnit whether the unit is shown
   * @param shortForm whether the short form is used
   */
  String format(double value, boolean useUnit, boolean shortForm);

  /**
   * @param defaultValue the value the text is read relative to, where it needs one
   */
  double parse(String text, double defaultValue) throws NumberParseException;
}
