package com.drarovan.flt.widget.theme;

/**
 * How markers are drawn on a timeline: the paint of their line, which tints the marker's own colour.
 */
public interface MarkerStyle {
    ThemeColorRef<ColorTint> getLinePaint();
}
