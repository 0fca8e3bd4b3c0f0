package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ModelObject;

import unnamed.Color2;
import unnamed.PaletteColor;
import unnamed.ThemeColor;

/**
 * The colours, fonts and styles of one part of a theme: lines and fills of ranges, the header and
 * detail text of info rows, links, progress indicators and the fills of a package's buttons. A theme
 * style holds its palettes as model objects (the style descriptors read and write them by slot).
 */
public abstract class ThemePalette extends ModelObject implements TimelinePalette {
    public abstract ThemeColorRef<Color2> getLineColor();

    public abstract ThemeColorRef<Color2> getFillColor();

    /** The colour an item drawn in this palette takes while it is selected. */
    public abstract ThemeColorRef<Color2> getSelectedColor();

    /** The colour an item drawn in this palette takes while it is not selected. */
    public abstract ThemeColorRef<Color2> getDefaultColor();

    /** The palette's colour: its default colour. */
    public ThemeColorRef<Color2> getColor() {
        return getDefaultColor();
    }

    /** The palette's default colour for the widget. */
    public Color2 colorFor(final Object widget) {
        return getDefaultColor().resolve(widget);
    }

    /** The palette markers are drawn in. */
    public abstract TimelinePalette getMarkers();

    /** The accent colour as drawn in the given widget. */
    public abstract Color2 getAccentColor(Object widget);

    public abstract Object busyProgressStyle();

    public abstract Object downloadProgressStyle();

    public abstract Object headerFont();

    public abstract Object headerColor();

    public abstract Object detailFont();

    public abstract Object detailColor();

    public abstract Object descriptionStyle();

    public abstract Object titleLinkFill();

    public abstract Object detailLinkFill();

    public abstract PaletteColor installButtonFill();

    public abstract PaletteColor uninstallButtonFill();

    public abstract PaletteColor updateButtonFill();

    /** The colour a package's title is drawn in: the theme's colour named "Title". */
    public ThemeColor titleColor() {
        return ThemeColor.named("Title");
    }

    /** The colour of a package's details (its author, its size): the theme's colour named "Detail Text". */
    public ThemeColor detailTextColor() {
        return ThemeColor.named("Detail Text");
    }

    /** The colour a package panel is filled with. */
    public abstract Object panelBackground();
}
