package com.drarovan.flt.widget.core.timeline;

/**
 * The lane editor of one track: the track's timeline widget under the ruler it was created from.
 * Its selected state is held and redrawn when it is updated.
 */
public class TrackLaneEditor extends LaneEditor {
    private final TrackTimelineWidget trackWidget;
    private final AbstractTimelineRuler ruler;
    private boolean selected;

    public TrackLaneEditor(final TrackTimelineWidget trackWidget, final AbstractTimelineRuler ruler) {
        this.trackWidget = trackWidget;
        this.ruler = ruler;
    }

    @Override
    public void updateSelection(final boolean selected) {
        this.selected = selected;
        invalidate();
    }
}
