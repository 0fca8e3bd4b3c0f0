package com.drarovan.flt.widget.theme;

import unnamed.Color;
import unnamed.Color2;

/**
 * The style of a timeline, a lane or an item: its palettes in each selection state, its background,
 * accent, overlay and label colours and the colours inside and outside its range. As a colour
 * scheme it gives its default palette's colour and the theme colours named for the panel, toolbar
 * and border.
 */
public interface ThemeStyle extends unnamed.ColorScheme {
    ThemePalette getPalette();

    /** What the style's colours are taken from: its palette. */
    default ThemePalette getResources() {
        return getPalette();
    }

    ThemePalette defaultPalette();

    ThemePalette selectedPalette();

    ThemePalette implicitPalette();

    ThemePalette unfocusedPalette();

    ThemePalette outlinePalette();

    Object getItemRef();

    ThemeColorRef<Color2> background();

    ThemeColorRef<Color2> selectedBackground();

    /** The colour everything of the style is drawn on (a channel strip's padding): its background. */
    default ThemeColorRef<Color2> getBaseColor() {
        return background();
    }

    ThemeColorRef<Color2> accent();

    ThemeColorRef<Color2> overlay();

    /** The colour of drag bubbles: the style's accent, as its markers take. */
    default ThemeColorRef<Color2> getBubbleColors() {
        return accent();
    }

    ThemeColorRef<Color2> getLabelColor();

    /** The colour drawn over the style's background (text, arrows): its label colour. */
    default ThemeColorRef<Color2> getForegroundColor() {
        return getLabelColor();
    }

    ThemeColorRef<Color> getInside();

    ThemeColorRef<Color> getOutside();

    /** The colour the given widget draws its item in: {@link #colorFor}. */
    @Override
    default Color getColor(final unnamed.Target target) {
        return colorFor(target);
    }

    /** The colour a lane of the style is filled with: its background, for no widget in particular. */
    default Color getLaneColor() {
        final Color2 c = background().resolve(null);
        return c == null ? null : new Color(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha());
    }

    /** The default palette's colour for the context. */
    @Override
    default Color colorFor(final Object context) {
        final Color2 c = defaultPalette().getDefaultColor().resolve(context);
        return new Color(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha());
    }

    @Override
    default unnamed.ThemeColor getPanelColor() {
        return unnamed.ThemeColor.named("Panel");
    }

    @Override
    default unnamed.ThemeColor getToolbarColor() {
        return unnamed.ThemeColor.named("Toolbar");
    }

    @Override
    default unnamed.ThemeColor getTextColor() {
        return unnamed.ThemeColors.TEXT;
    }

    /** The colour of the border drawn at the style's edges: its default palette's line colour. */
    @Override
    default ThemeColorRef<Color2> getBorderColor() {
        return defaultPalette().getLineColor();
    }

    /**
     * Highlights where a drag would insert into the widget: fills the bounds (in the widget's
     * coordinates) with the style's overlay colour; the bounds already say where, so the info is not read.
     */
    default void paintInsertHighlight(final Object widget, final com.drarovan.graphics.GraphicsContext g, final com.drarovan.base.geom.Rect bounds, final unnamed.DragInsertInfo info) {
        g.setColor(overlay().resolve(widget));
        g.addRect(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
        g.fill();
    }
}
