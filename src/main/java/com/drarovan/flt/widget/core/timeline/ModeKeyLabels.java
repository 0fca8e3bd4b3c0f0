package com.drarovan.flt.widget.core.timeline;

import java.util.Locale;

import unnamed.LabelProvider;
import unnamed.LocalizedText;
import unnamed.UiContext;

/**
 * Labels a mode by the translation of its key: the prefix and the mode's name in lower case.
 */
public abstract class ModeKeyLabels implements LabelProvider<Object> {
    private final String keyPrefix;

    protected ModeKeyLabels(final String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    @Override
    public Object getLabel(final Object mode) {
        final String key = mode instanceof Enum<?> constant ? constant.name().toLowerCase(Locale.ROOT) : String.valueOf(mode);
        return new LocalizedText(UiContext.translate(keyPrefix + key));
    }
}
