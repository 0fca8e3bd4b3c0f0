package com.drarovan.flt.widget.core.timeline;

/**
 * The edit a timeline's interactions have under way: a split begins one at a time, commit ends it,
 * and the editing flag can be set directly (a selection drag turns it off).
 */
public class TimelineEditOps {
    private boolean editing;
    private double splitTime;

    /** Begins an edit split at the time: the time is kept and the timeline is editing. */
    public void split(final double time) {
        this.splitTime = time;
        this.editing = true;
    }

    /** Ends the edit under way; the time of its split stays the last one made. */
    public void commit() {
        endEdit();
    }

    /** Ends the edit under way without committing it (a cancelled split). */
    public void endEdit() {
        this.editing = false;
    }

    public void setEditing(final boolean editing) {
        this.editing = editing;
    }

    public boolean isEditing() {
        return editing;
    }

    /** The time of the last split made. */
    public double getSplitTime() {
        return splitTime;
    }
}
