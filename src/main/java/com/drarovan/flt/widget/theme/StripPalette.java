package com.drarovan.flt.widget.theme;

import unnamed.Color2;

/**
 * The colours of a strip lane: its background and its border.
 */
public interface StripPalette {
    ThemeColorRef<Color2> getBackground();

    ThemeColorRef<Color2> getBorder();
}
