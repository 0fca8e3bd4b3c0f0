package unnamed;

/**
 * A formatter whose subclass writes the text and which reads a plain number back: the text
 * without a unit is the full form, and a typed number is read in the default locale.
 */
public abstract class NumberFormatterBase implements NumberFormatter {
    protected NumberFormatterBase() {
    }

    @Override
    public String format(final double value) {
        return format(value, false, false);
    }

    @Override
    public double parse(final String text, final double defaultValue) throws NumberParseException {
        return DefaultValueFormatter.getInstance().parse(text, defaultValue);
    }
}
