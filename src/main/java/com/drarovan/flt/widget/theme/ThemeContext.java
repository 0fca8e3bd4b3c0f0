package com.drarovan.flt.widget.theme;

import unnamed.LayerModel;

/**
 * What a theme's styles are built from and read against: the widget styles, the style layers, the
 * colour table and the document context.
 */
public interface ThemeContext extends unnamed.ModuleView {
    StyleLookup getWidgetStyles();

    LayerModel getLayers();

    ColorTable getColorTable();

    ThemeDocumentContext getDocumentContext();

    /** The styles of the widget theme the context's widgets are drawn with. */
    @Override
    ItemStyleSet getStyles();
}
