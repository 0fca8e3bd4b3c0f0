package com.drarovan.flt.widget.theme;

/**
 * A renderer that paints with a theme style.
 */
public interface ThemedRenderer {
    /** The style this renderer paints with. */
    ThemeStyle getStyle();
}
