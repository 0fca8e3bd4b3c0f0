package com.drarovan.flt.widget.theme;

/**
 * The font and colour of titles in a theme.
 */
public interface TitleTheme {
    Object getFont();

    Object getColor();
}
