/*
 * Formats numbers as integers wrapped in the source's prefix and suffix, and parses text through
 * IntParser.
 */
package unnamed;

public class ValueFormatter2 implements NumberFormatter {
  private final ContentHandle source;

  public ValueFormatter2(ContentHandle contentHandle) {
    this.source = contentHandle;
  }

  @Override
  public String format(double value) {
    return this.format(value, true, true);
  }

  @Override
  public String format(double value, boolean useUnit, boolean shortForm) {
    // The int cast truncates toward zero, so 2.9 prints as 2 and -2.9 prints as -2.
    return this.source.getPrefix() + String.valueOf((int) value) + this.source.getSuffix();
  }

  @Override
  public double parse(String text, double defaultValue) throws NumberParseException {
    return IntParser.parse(text);
  }
}
