package com.drarovan.flt.widget.theme;

import unnamed.Color2;

/**
 * The colours of a timeline's grid.
 */
public interface GridColors {
    ThemeColorRef<Color2> getGridColor();
}
