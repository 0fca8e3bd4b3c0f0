package com.drarovan.flt.widget.theme;

/**
 * The theme of a row of a list or editor: its background.
 */
public interface RowTheme {
    Object getRowBackground();
}
