package com.drarovan.flt.widget.core.timeline;

import unnamed.NumberParseException;
import unnamed.UiContext;
import unnamed.ValueFormatter;

/**
 * Formats a mode, held as its index, by the translation of its key (the prefix and the index).
 */
public abstract class ModeKeyFormatter implements ValueFormatter {
    private final String keyPrefix;

    protected ModeKeyFormatter(final String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    @Override
    public String format(final double value) {
        return UiContext.translate(keyPrefix + (int) value);
    }

    @Override
    public String format(final double value, final boolean useUnit, final boolean shortForm) {
        return format(value);
    }

    /** Reads back a typed index. */
    @Override
    public double parse(final String text, final double defaultValue) throws NumberParseException {
        try {
            return Double.parseDouble(text.trim());
        } catch (final NumberFormatException e) {
            throw new NumberParseException(0, text);
        }
    }
}
