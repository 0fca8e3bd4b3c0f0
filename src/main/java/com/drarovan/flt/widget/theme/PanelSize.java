package com.drarovan.flt.widget.theme;

/**
 * The size a theme gives a panel, in pixels.
 */
public interface PanelSize {
    int getWidth();

    int getHeight();
}
