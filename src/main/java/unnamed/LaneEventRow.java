package unnamed;

/**
 * A lane event as a drag holds it on one row: the event and how many rows the row lies from the
 * lane the drag runs on.
 */
public class LaneEventRow {
    private final LaneEvent event;
    private final int rowOffset;

    public LaneEventRow(final LaneEvent event, final int rowOffset) {
        this.event = event;
        this.rowOffset = rowOffset;
    }

    public LaneEvent getEvent() {
        return event;
    }

    public int getRowOffset() {
        return rowOffset;
    }
}
