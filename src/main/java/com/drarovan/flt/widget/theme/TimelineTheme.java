package com.drarovan.flt.widget.theme;

/**
 * The theme of a timeline: its palette and the colours of its tracks.
 */
public interface TimelineTheme {
    TimelinePalette getPalette();

    TrackColors getColors();
}
