package com.drarovan.flt.widget.theme;

/**
 * The style of a widget's header: its background.
 */
public interface HeaderStyle {
    Object getBackgroundRef();
}
