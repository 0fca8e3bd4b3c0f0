package unnamed;

/**
 * Moves the events behind cursors (TimeShiftDragAction moves its source note's cursor with it):
 * the event takes the new position as its value and starts at the given time.
 */
public class CursorController {
    /** The one controller every cursor hands out; it holds no state of its own. */
    static final CursorController INSTANCE = new CursorController();

    /**
     * Moves the event behind the cursor, seen as a lane event, to the position (its value) at the
     * time; the target and clip name where the drag put it. A cursor with no lane event behind it
     * has nothing to move.
     */
    public void move(final CursorControl cursor, final double position, final DeviceDropTarget target, final MuteableItem clip,
            final double time) {
        if (cursor.getAs(LaneEvent.class) instanceof LaneEvent event) {
            event.setValue(position);
            event.setStartTime(time);
        }
    }
}
