package com.drarovan.flt.widget.theme;

/**
 * The styles of one kind that a theme holds, each under its name, with the default and the primary
 * one among them.
 */
public interface StyleSet<S> {
    S get(String name);

    /** The style under the name, as {@link #get(String)} finds it. */
    default S lookup(String name) {
        return get(name);
    }

    /** The style under the name, as {@link #get(String)} finds it. */
    default S getStyle(String name) {
        return get(name);
    }

    /** The style under the name, as {@link #get(String)} finds it. */
    default S named(String name) {
        return get(name);
    }

    S byName(String name);

    S findByName(String name);

    S getDefault();

    /** The default one of a font set, as {@link #getDefault()} finds it, typed as its caller reads it. */
    @SuppressWarnings("unchecked")
    default <F> F getDefaultFont() {
        return (F) getDefault();
    }

    S getPrimary();

    /** The small one of the styles (a theme's small font). */
    S getSmall();
}
