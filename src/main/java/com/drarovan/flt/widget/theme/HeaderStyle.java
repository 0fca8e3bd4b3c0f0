package com.drarovan.flt.widget.theme;

/**
 * The style of a widget's header: its background and its insets.
 */
public interface HeaderStyle {
    Object getBackgroundRef();

    /** The space kept free around the header's content. */
    com.drarovan.base.geom.Margins getInsets();
}
