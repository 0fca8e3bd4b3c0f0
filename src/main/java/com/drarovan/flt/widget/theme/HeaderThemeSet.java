package com.drarovan.flt.widget.theme;

/**
 * The header themes of each state of a header.
 */
public interface HeaderThemeSet {
    HeaderTheme getNormal();

    HeaderTheme getSelected();

    HeaderTheme getFocusedSelected();
}
