package com.drarovan.flt.widget.theme;

/**
 * The theme of a panel: its border.
 */
public interface PanelTheme {
    BorderSpec getBorderStyle();
}
