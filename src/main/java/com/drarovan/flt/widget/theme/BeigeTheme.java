package com.drarovan.flt.widget.theme;

/**
 * The beige theme that a track group header reads: its colours and icon styles by name, and the
 * item references of its header kinds. The application's theme is one, as a header's theme is.
 */
public interface BeigeTheme {
    /** The theme's colours, each under its name ("Default" among them). */
    unnamed.ThemeColors getColors();

    /** The item references that the theme's headers take their look from. */
    ThemeItemRefs getItemRefs();

    /** The theme's icon styles, each under its name ("Icon button" among them). */
    StyleSet<Object> getIconStyles();
}
