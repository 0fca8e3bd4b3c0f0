package com.drarovan.flt.widget.theme;

/**
 * The palette of a timeline theme: the style of the timeline itself.
 */
public interface TimelinePalette {
    ThemeStyle getTimelineStyle();
}
