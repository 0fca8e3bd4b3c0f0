package com.drarovan.flt.widget.core.timeline;

import unnamed.AudioLaneBase;
import unnamed.DragPoint;
import unnamed.NoteEditor2;
import unnamed.Rect2;
import unnamed.Target;
import unnamed.TimeSource;

/**
 * The base of TimelineHeaderWidget (its only subclass): a UI target (its users treat it as one) with the hooks that TimelineHeaderWidget gives, declared here.
 */
public abstract class PanelWidgetBase extends Target {
    public abstract TimeSource getTimeSource();

    private AudioLaneBase lane;

    /** Binds the panel to the lane it heads (in the note editor that shows the lane). */
    protected void setup(final AudioLaneBase lane, final NoteEditor2 editor) {
        this.lane = lane;
    }

    /** The lane the panel heads, as setup bound it. */
    public Object getRegion() {
        return lane;
    }

    /*
     * What the panel shows changed (its layout, visibility, activity or focus): it is drawn anew.
     */

    protected void onLayoutChanged(final Rect2 area, final double x, final double y, final DragPoint dragPoint) {
        invalidate();
    }

    protected void onVisibleChanged(final boolean visible) {
        invalidate();
    }

    protected void onActiveChanged(final boolean active) {
        invalidate();
    }

    private boolean active;

    /** Makes the panel active or inactive (its lane selected or not); a change goes to onActiveChanged. */
    public void setActive(final boolean active) {
        if (this.active != active) {
            this.active = active;
            onActiveChanged(active);
        }
    }

    protected void onFocusChanged(final boolean focused) {
        invalidate();
    }
}
