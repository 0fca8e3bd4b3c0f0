package com.drarovan.flt.widget.core.timeline;

import unnamed.DragPoint;
import unnamed.Rect2;
import unnamed.Target;
import unnamed.TimeSource;

/**
 * The base of TimelineHeaderWidget (its only subclass): a UI target (its users treat it as one) with the hooks that TimelineHeaderWidget gives, declared here.
 */
public abstract class PanelWidgetBase extends Target {
    public abstract TimeSource getTimeSource();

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
