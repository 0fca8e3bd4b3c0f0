package com.drarovan.flt.widget.core.timeline;

import unnamed.TakeIndex;
import unnamed.Target;

/**
 * The view a take-picking drag runs in: the takes of its lanes by time, and the widgets it lies in.
 */
public class TimelineCanvas extends Target {
    private TakeIndex takeIndex;

    public TimelineCanvas() {
    }

    public TakeIndex getTakeIndex() {
        return takeIndex;
    }

    public void setTakeIndex(final TakeIndex takeIndex) {
        this.takeIndex = takeIndex;
        invalidate();
    }

    /** The nearest widget of the given class that this view lies in, or null. */
    public Object findAncestor(final Class type) {
        return getParent(type);
    }
}
