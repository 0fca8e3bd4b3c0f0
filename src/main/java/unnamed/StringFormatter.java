package unnamed;

/**
 * Writes a value as its value descriptor formats it: with the formatter the descriptor offers,
 * else as a plain number.
 */
final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * @param useUnit whether the unit is written after the number
     * @param forEdit whether the text is the one an edit field starts with
     */
    static String format(final ResourceOwner valueDescriptor, final double value, final boolean useUnit, final boolean forEdit) {
        final Object formatter = valueDescriptor != null ? valueDescriptor.getAdapter(NumberFormatter.class) : null;
        if (formatter instanceof ValueFormatter && forEdit) {
            return ((ValueFormatter) formatter).formatForEdit(value);
        }
        if (formatter instanceof NumberFormatter) {
            return ((NumberFormatter) formatter).format(value, useUnit, false);
        }
        return DefaultValueFormatter.getInstance().format(value, useUnit, false);
    }
}
