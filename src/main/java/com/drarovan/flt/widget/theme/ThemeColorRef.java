package com.drarovan.flt.widget.theme;

/**
 * A colour of a theme, named by its role, that gives its value for the widget (or other context)
 * it is drawn in.
 */
public interface ThemeColorRef<C> {
    C resolve(Object context);
}
