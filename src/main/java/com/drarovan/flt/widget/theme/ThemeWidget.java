package com.drarovan.flt.widget.theme;

/**
 * The theme a package manager widget is drawn with: its panel sizes and its palette.
 */
public interface ThemeWidget extends unnamed.ModuleView {
    PanelSizes getPanelSizes();

    ThemePalette getPalette();
}
