package com.drarovan.flt.widget.theme;

/**
 * The values of a theme that title labels take: their font and colour.
 */
public interface ThemeValues {
    unnamed.FontRef getTitleFont();

    Object getTitleColor();
}
