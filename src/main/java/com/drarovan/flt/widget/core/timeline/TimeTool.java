package com.drarovan.flt.widget.core.timeline;

/**
 * The tools of the time-edit tool: pencil, deleting time, moving time, copying time and time
 * selection.
 */
public enum TimeTool {
    PENCIL,
    DELETE_TIME,
    MOVE_TIME,
    COPY_TIME,
    TIME_SELECTION
}
