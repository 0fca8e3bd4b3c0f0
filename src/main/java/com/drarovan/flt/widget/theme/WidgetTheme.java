package com.drarovan.flt.widget.theme;

import unnamed.ModuleView;

/**
 * The theme a widget reads its styles from: the named styles, the base and header styles and the
 * styles of items in their selection states.
 */
public interface WidgetTheme extends ModuleView, TimelineTheme, ThemeStyle {
    /** The program's built-in theme, which widgets are drawn with where no theme file gives another. */
    static WidgetTheme getDefault() {
        return new DefaultWidgetTheme();
    }

    ItemStyleSet getStyles();

    /** The named styles: {@link #getStyles()}. */
    default ItemStyleSet styles() {
        return getStyles();
    }

    BaseStyle getBaseStyle();

    ItemStyles getItemStyles();

    HeaderStyle getHeaderStyle();

    /** The colour of the border drawn at an item's edges, as a timeline theme gives it. */
    @Override
    ThemeColorRef<unnamed.Color2> getBorderColor();

    /** The item reference of the theme's abstract spec style. */
    unnamed.TrackItemRef getAbstractSpec();
}
