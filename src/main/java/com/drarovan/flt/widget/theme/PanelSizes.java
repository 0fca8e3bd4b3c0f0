package com.drarovan.flt.widget.theme;

/**
 * The sizes a theme gives its panels, by the panel's name.
 */
public interface PanelSizes {
    PanelSize forPanel(String name);
}
