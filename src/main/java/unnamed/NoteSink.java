package unnamed;

/**
 * Where notes are sent and read back in order: a note timeline (where a note clip sends its regions) and each of
 * its lanes (the owner of a note, whose next note AbstractCompositeView.gatherPairedNotes reads). A region is one
 * note; the sink hands it to its timeline, which puts it in the lane of its channel and key.
 */
public interface NoteSink {
    /** The timeline the sink's regions go into. */
    EventTarget getOwnerTimeline();

    default void addRangedRegionWithFlags(double value, double value2, double value3, double value4, double value5, double value6, double value7, double value8, double value9, int index, boolean flag, boolean flag2, NoteCallback noteCallback, boolean flag3, PathConnector pathConnector, EventFilter eventFilter) {
        getOwnerTimeline().addRangedNoteWithFlags(value, value2, value3, value4, value5, value6, value7, value8, value9, index, flag, flag2, null, flag3, pathConnector, eventFilter, null);
    }

    default void addRegionWithFlags(double value, double value2, double value3, double value4, double value5, double value6, double value7, int index, boolean flag, boolean flag2, NoteCallback noteCallback, boolean flag3, PathConnector pathConnector, EventFilter eventFilter) {
        getOwnerTimeline().addNoteWithFlags(value, value2, value3, value4, value5, value6, value7, index, flag, flag2, null, flag3, pathConnector, eventFilter, null);
    }

    default void addRangedRegion(double value, double value2, double value3, double value4, double value5, double value6, double value7, int index, NoteClip2 noteClip2, NoteCallback noteCallback) {
        getOwnerTimeline().insertRangedNote(value, value2, value3, value4, value5, value6, value7, index, null, null, noteClip2, null);
    }

    default void addRegion(double value, double value2, double value3, double value4, double value5, int index, NoteClip2 noteClip2, NoteCallback noteCallback) {
        getOwnerTimeline().insertNote(value, value2, value3, value4, value5, index, null, null, noteClip2, null);
    }

    int indexOf(Object value);

    int size();

    CursorControl get(int index);
}
