package com.drarovan.flt.widget.theme;

/**
 * What hands widgets their theme: the default theme they take when none is set on them.
 */
public interface ThemeProvider {
    Theme getDefaultTheme();

    /** The defaults of the default theme. */
    default ThemeDefaults getDefaults() {
        return getDefaultTheme().getDefaults();
    }

    /** The timeline style of the default theme. */
    default ThemeStyle getStyle() {
        return getDefaultTheme().getPalette().getTimelineStyle();
    }

    /** What widgets given this provider are drawn with: its default theme. */
    default Theme getRenderer() {
        return getDefaultTheme();
    }
}
