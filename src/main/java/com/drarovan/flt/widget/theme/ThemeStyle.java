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

    /**
     * Highlights where a drag would insert into the widget: fills the bounds (in the widget's
     * coordinates) with the style's overlay colour. Without insert info the bounds are the whole widget.
     */
    default void paintInsertHighlight(final Object widget, final com.drarovan.graphics.GraphicsContext g, final com.drarovan.base.geom.Rect bounds, final unnamed.DragInsertInfo info) {
        g.setColor(overlay().resolve(widget));
        g.addRect(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
        g.fill();
    }
}
