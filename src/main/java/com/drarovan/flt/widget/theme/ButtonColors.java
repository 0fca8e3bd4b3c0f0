package com.drarovan.flt.widget.theme;

/**
 * The colours a theme gives buttons and the toolbars they stand on.
 */
public interface ButtonColors {
    Object getToolbarColor();
}
