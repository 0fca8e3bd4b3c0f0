package com.drarovan.flt.widget.theme;

import unnamed.Color;
import unnamed.Color2;

/**
 * The style of a timeline, a lane or an item: its palettes in each selection state, its background,
 * accent, overlay and label colours and the colours inside and outside its range.
 */
public interface ThemeStyle {
    ThemePalette getPalette();

    ThemePalette defaultPalette();

    ThemePalette selectedPalette();

    ThemePalette implicitPalette();

    ThemePalette unfocusedPalette();

    ThemePalette outlinePalette();

    Object getItemRef();

    ThemeColorRef<Color2> background();

    ThemeColorRef<Color2> selectedBackground();

    ThemeColorRef<Color2> accent();

    ThemeColorRef<Color2> overlay();

    ThemeColorRef<Color2> getLabelColor();

    ThemeColorRef<Color> getInside();

    ThemeColorRef<Color> getOutside();
}
