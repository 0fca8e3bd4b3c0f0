package com.drarovan.flt.widget.theme;

/**
 * What a theme gives a widget that names no style of its own: the background and the item style.
 */
public interface ThemeDefaults {
    Object getBackground();

    Object getDefaultItem();

    /** The space a widget keeps around its content. */
    com.drarovan.base.geom.Margins getInsets();
}
