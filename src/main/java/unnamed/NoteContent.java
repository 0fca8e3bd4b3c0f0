/*
 * Note content operations: clearing or resetting it, setting its time range, and getting or
 * creating its note lanes, pending or not.
 */
package unnamed;

public interface NoteContent {
    void clearRange(double value, double value2);

    void clear();

    void reset();

    /** Sets the time range the content covers. */
    void setRange(TimeSpan range);

    AbstractNoteHolder getOrCreatePendingLane(Object value, double value2, boolean flag);

    AbstractNoteHolder getOrCreateLane(Object value, double value2, boolean flag);
}
