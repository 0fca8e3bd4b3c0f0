package com.drarovan.flt.widget.theme;

/**
 * The styles of a device widget in its states: active, highlighted while active, and inactive.
 */
public interface DeviceStyles {
    WidgetStyle getActiveStyle();

    WidgetStyle getHighlightedStyle();

    WidgetStyle getInactiveStyle();
}
