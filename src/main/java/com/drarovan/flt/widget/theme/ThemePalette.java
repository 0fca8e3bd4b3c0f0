package com.drarovan.flt.widget.theme;

import unnamed.Color2;
import unnamed.PaletteColor;

/**
 * The colours, fonts and styles of one part of a theme: lines and fills of ranges, the header and
 * detail text of info rows, links, progress indicators and the fills of a package's buttons.
 */
public interface ThemePalette {
    ThemeColorRef<Color2> getLineColor();

    ThemeColorRef<Color2> getFillColor();

    Object busyProgressStyle();

    Object downloadProgressStyle();

    Object headerFont();

    Object headerColor();

    Object detailFont();

    Object detailColor();

    Object descriptionStyle();

    Object titleLinkFill();

    Object detailLinkFill();

    PaletteColor installButtonFill();

    PaletteColor uninstallButtonFill();

    PaletteColor updateButtonFill();
}
