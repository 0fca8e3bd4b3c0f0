package com.drarovan.flt.widget.theme;

/**
 * The style a widget theme starts every widget from: its border.
 */
public interface BaseStyle {
    SideBorder getBorder();
}
