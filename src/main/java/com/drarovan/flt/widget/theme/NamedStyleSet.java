package com.drarovan.flt.widget.theme;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Styles of one kind, each under its name: the default one is the style named "Default", the
 * primary and small ones those named "Primary" and "Small".
 */
public class NamedStyleSet<S> implements StyleSet<S> {
    private final Map<String, S> styles = new LinkedHashMap<>();

    /** Puts the style under the name, in place of one held under it before. */
    public void put(final String name, final S style) {
        styles.put(name, style);
    }

    @Override
    public S get(final String name) {
        return styles.get(name);
    }

    @Override
    public S byName(final String name) {
        return get(name);
    }

    @Override
    public S findByName(final String name) {
        return get(name);
    }

    @Override
    public S getDefault() {
        return get("Default");
    }

    @Override
    public S getPrimary() {
        return get("Primary");
    }

    @Override
    public S getSmall() {
        return get("Small");
    }
}
