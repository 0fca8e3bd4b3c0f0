package com.drarovan.flt.widget.theme;

/**
 * The palette of a themed view: the colours of its timeline.
 */
public interface ViewPalette extends TimelinePalette {
    GridColors getTimeline();
}
