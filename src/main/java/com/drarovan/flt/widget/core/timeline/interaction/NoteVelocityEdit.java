package com.drarovan.flt.widget.core.timeline.interaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AutomationParameter;

/**
 * The velocity edit of a note timeline's notes during a velocity drag: the edited note parameters
 * are shown at their value before the drag plus the drag's offset (kept within 0 to 1); a commit
 * keeps the shown values, a cancel sets each parameter back to its value before the drag.
 */
public class NoteVelocityEdit {
    private final List<AutomationParameter> mItems = new ArrayList<>();
    private double mVelocityOffset;

    /**
     * Begins an edit of the given parameters, with no offset yet.
     */
    public void setItems(final List items) {
        mItems.clear();
        for (final Object item : items) {
            mItems.add((AutomationParameter) item);
        }
        mVelocityOffset = 0;
    }

    public List<AutomationParameter> getItems() {
        return Collections.unmodifiableList(mItems);
    }

    /**
     * Shows each edited parameter at its value before the drag plus the offset.
     */
    public void setVelocityOffset(final double offset) {
        mVelocityOffset = offset;
        for (final AutomationParameter item : mItems) {
            item.getEditor().restore(Math.max(0.0, Math.min(1.0, item.getOriginalValue() + offset)));
        }
    }

    public double getVelocityOffset() {
        return mVelocityOffset;
    }

    /**
     * Keeps the values shown and ends the edit.
     */
    public void commitEdit() {
        mItems.clear();
        mVelocityOffset = 0;
    }

    /**
     * Sets each edited parameter back to its value before the drag and ends the edit.
     */
    public void cancelEdit() {
        for (final AutomationParameter item : mItems) {
            item.getEditor().restore(item.getOriginalValue());
        }
        mItems.clear();
        mVelocityOffset = 0;
    }
}
