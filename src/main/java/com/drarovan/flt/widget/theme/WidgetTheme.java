package com.drarovan.flt.widget.theme;

/**
 * The theme a widget reads its styles from: the named styles, the base and header styles and the
 * styles of items in their selection states.
 */
public interface WidgetTheme {
    ItemStyleSet getStyles();

    BaseStyle getBaseStyle();

    ItemStyles getItemStyles();

    HeaderStyle getHeaderStyle();
}
