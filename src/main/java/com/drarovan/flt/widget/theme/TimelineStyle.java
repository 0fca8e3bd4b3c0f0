package com.drarovan.flt.widget.theme;

/**
 * The style of a timeline within a theme.
 */
public interface TimelineStyle {
    MarkerStyle getMarkerStyle();
}
