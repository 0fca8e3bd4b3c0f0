package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;

import unnamed.DragPoint;
import unnamed.LaneItem;

/**
 * An item a note timeline makes on the note lane under a point: it holds the lane (its hint), the
 * point and the modifiers held; its content is the lane.
 */
public class NoteLaneItem implements LaneItem {
    private final NoteLaneHint lane;
    private final DoublePoint point;
    private final DragPoint modifiers;

    public NoteLaneItem(final NoteLaneHint lane, final DoublePoint point, final DragPoint modifiers) {
        this.lane = lane;
        this.point = point;
        this.modifiers = modifiers;
    }

    @Override
    public Object getContent() {
        return lane;
    }

    public NoteLaneHint getLane() {
        return lane;
    }

    public DoublePoint getPoint() {
        return point;
    }

    public DragPoint getModifiers() {
        return modifiers;
    }
}
