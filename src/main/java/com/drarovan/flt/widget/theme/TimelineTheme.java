package com.drarovan.flt.widget.theme;

/**
 * The theme of a timeline: its palette and the colours of its tracks. A timeline hands it out as
 * its module view (BackgroundPainter.getModuleView), as every theme is one.
 */
public interface TimelineTheme extends unnamed.ModuleView {
    TimelinePalette getPalette();

    TrackColors getColors();

    /** The colour of the lines between a timeline's lanes. */
    ThemeColorRef<unnamed.Color2> getLaneBorder();

    /** The colour of the border drawn at an item's left and right edges. */
    ThemeColorRef<unnamed.Color2> getBorderColor();

    /** The palette of the timeline: {@link #getPalette()}. */
    default TimelinePalette getTimelinePalette() {
        return getPalette();
    }
}
