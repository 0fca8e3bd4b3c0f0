/*
 * Declares lookups over held notes: the playable clip at one value, a visit or pass over a value
 * range with a layout task and filter, and an index for a value.
 */
package unnamed;

public interface NoteOwner {

    AbstractPlayableClip findNoteAt(double value);

    Object visitNotesInRange(double value, double value2, double value3, double value4, double value5, boolean flag, boolean flag2, boolean flag3, NoteLayoutTask noteLayoutTask, AcceptAllFilter2 acceptAllFilter2);

    void processRange(double value, double value2, AcceptAllFilter2 acceptAllFilter2, Object value3);

    Object indexFor(double value);
}
