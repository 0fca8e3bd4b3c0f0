package com.drarovan.flt.widget.theme;

/**
 * The palette of a timeline theme: the style of the timeline itself.
 */
public interface TimelinePalette {
    ThemeStyle getTimelineStyle();

    /** The colours of the lanes that show notes as strips. */
    StripPalette getNoteStripPalette();

    /** The colours of the lanes that show audio as strips. */
    StripPalette getWaveStripPalette();

    /** The colour markers are drawn in: the timeline style's accent colour. */
    default ThemeColorRef<unnamed.Color2> getMarkerColor() {
        return getTimelineStyle().accent();
    }

    /** The background of a popup opened from the timeline's toolbar. */
    Object getPopupBackground();

    /** The colour of the arrow that opens a popup. */
    ThemeColorRef<unnamed.Color2> getArrowColor();

    /** The colour the given widget is filled with in this palette: the timeline style's background. */
    default unnamed.Color2 resolve(final Object widget) {
        return getTimelineStyle().background().resolve(widget);
    }

    /** The colour labels are drawn in: the timeline style's label colour. */
    default ThemeColorRef<unnamed.Color2> getLabelColor() {
        return getTimelineStyle().getLabelColor();
    }
}
