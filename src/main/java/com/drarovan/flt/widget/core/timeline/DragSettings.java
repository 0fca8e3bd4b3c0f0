package com.drarovan.flt.widget.core.timeline;

import unnamed.DragPoint;

/**
 * How drags over a timeline widget behave: the modifier that, held with Alt, turns a drag into a
 * velocity adjustment (Alt alone until another is set).
 */
public class DragSettings {
    private DragPoint mode = DragPoint.ALT;

    public DragPoint getMode() {
        return mode;
    }

    public void setMode(final DragPoint mode) {
        this.mode = mode;
    }
}
