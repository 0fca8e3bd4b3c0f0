package com.drarovan.flt.widget.theme;

/**
 * The colours and border of a header in one of its states (normal, selected, focused and selected).
 */
public interface HeaderTheme {
    Object getTextColor();

    Object getFocusedBorderColor();

    Object getSelectedBorderColor();

    Object getIconColor();

    BorderSpec getBorderStyle();

    Object getBackgroundColor();
}
