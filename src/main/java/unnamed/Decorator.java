package unnamed;

/**
 * Shapes a formatter's output: each part is preceded by the label in square brackets.
 */
public interface Decorator {
    String getLabel();

    /** The delegate's text for the input, preceded by the label in square brackets; null when it has none. */
    default String decorate(final Formatter delegate, final FormatInput input) {
        final String text = delegate.formatElement(input);
        return text == null ? null : "[" + getLabel() + "]" + text;
    }

    /** Appends the label in square brackets and then the delegate's text; null when the delegate gives none. */
    default String decorateAppend(final StringBuilder buffer, final Formatter delegate, final FormatState state,
        final String prefix) {
        return delegate.formatAppend(buffer, state, prefix == null ? "[" + getLabel() + "]" : prefix + "[" + getLabel() + "]");
    }
}
