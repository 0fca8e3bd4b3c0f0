package com.drarovan.base.geom;

/**
 * The roles that the theme gives colors for.
 */
public enum ColorRole {
    HEADER,
    PANEL
}
