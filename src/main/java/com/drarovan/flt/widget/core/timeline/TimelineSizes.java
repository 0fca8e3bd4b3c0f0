package com.drarovan.flt.widget.core.timeline;

/**
 * The sizes of a timeline, in dips (unscaled display units); a widget scales them with
 * {@link BackgroundPainter#getScaledSize(long)}.
 */
public final class TimelineSizes {
    /** The default height of a timeline band: the note timelines' default size. */
    public static final int defaultSize = 16;

    private TimelineSizes() {
    }
}
