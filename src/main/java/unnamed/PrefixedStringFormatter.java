/*
 * Wraps a delegate formatter with a Decorator. Single elements are formatted by the decorator
 * using the delegate, and append output falls back to the decorator only when the superclass gives
 * no result. Bracketed output writes "[label]" ahead of each child part, and the parts come
 * straight from the delegate.
 */
package unnamed;

import java.util.function.Consumer;

class PrefixedStringFormatter extends Formatter
{
    protected final Decorator decorator;
    protected final Formatter delegate;

    protected PrefixedStringFormatter(Decorator decorator, Formatter delegate)
    {
        this.decorator = decorator;
        this.delegate = delegate;
    }

    @Override
    protected String formatElement(FormatInput input)
    {
        return decorator.decorate(delegate, input);
    }

    @Override
    protected String formatAppend(StringBuilder buffer, FormatState state, String prefix)
    {
        final String appended = super.formatAppend(buffer, state, prefix);
        if (appended != null) {
            return appended;
        }

        // This fallback is reached only when super.formatAppend returned null. The buffer is
        // cleared first, so the decorator starts from an empty buffer and anything already in it
        // is discarded.
        buffer.setLength(0);
        return decorator.decorateAppend(buffer, delegate, state, prefix);
    }

    @Override
    protected void appendBracketed(final StringBuilder result, FormatInput input,
                                   final Consumer child)
    {
        // For each part, "[" + label + "]" is appended to result just before child.accept runs for
        // that part; with the label "x", each part is preceded by "[x]".
        delegate.appendBracketed(result, input, (Consumer<FormatPart>) part -> {
            result.append('[');
            result.append(decorator.getLabel());
            result.append(']');
            child.accept(part);
        });
    }

    @Override
    public Object[] getParts()
    {
        return delegate.getParts();
    }

}
