package com.drarovan.flt.widget.core.timeline;

import unnamed.KeyHandle;
import unnamed.Widget;

/**
 * The header of a lane of a note editor's track panel: made for the lane, it shows the lane's name
 * and the grid resolution of its timeline, each a value the panel binds.
 */
public class LaneHeader extends Widget {
    private TimelineLane lane;
    private Object name;
    private Object grid;

    public static LaneHeader create(final TimelineLane lane) {
        final LaneHeader header = new LaneHeader();
        header.lane = lane;
        return header;
    }

    protected LaneHeader() {
    }

    public TimelineLane getLane() {
        return lane;
    }

    /** The name the header shows, as a value that bindings can follow and set. */
    public KeyHandle nameProperty() {
        return new PropertyHandle("name", () -> name, value -> {
            name = value;
            changed("name");
        });
    }

    /** The grid resolution the header shows, as a value that bindings can follow and set. */
    public KeyHandle gridProperty() {
        return new PropertyHandle("grid", () -> grid, value -> {
            grid = value;
            changed("grid");
        });
    }
}
