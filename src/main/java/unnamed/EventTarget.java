package unnamed;

import java.util.Comparator;

import java.util.List;

public interface EventTarget {
    void laneChanged(AbstractNoteHolder abstractNoteHolder);

    List getPrimaryChildren();

    AbstractNoteHolder getHolder(int index, int index1, boolean flag);

    Object getNotes();

    NoteClip2 getClip();

    List getSecondaryChildren();

    void dispatch();

    void commit();

    void setValueAt(double value, double value1, Object value2);

    AbstractNoteHolder getDropHolder(int index, int index1, boolean flag);

    void deleteSelected(double value, double value1, int index, int index3);

    double getEarliestTime();

    double getLatestTime();

    void detach();

    void attachClip(NoteClip2 noteClip2);

    List<? extends AbstractPlayableClip> getNotesInRange(double value, double value1);

    void shiftStart(NoteClip2 noteClip2, double value, double value2, Context context);

    int getIndex();

    int indexOf(NoteOwner noteOwner);

    Project2 getProject();

    Object getSegments(double value, double value1);

    void clearRange(double value, double value1);

    Object getNoteCount();

    void reset();

    void setRange(double value, double value1);

    double count();

    com.drarovan.ramona.core.UndoTarget asUndoTarget();

    Comparator getComparator();

    List getEventsBetween(double start, double end);

    List getNoteHolders();

    List getSelectedNotes();

    List getAllNotes();

    /**
     * The note holders of the target, one per lane.
     */
    List getHolders();

    List getAllNoteHolders();

    /**
     * The note holder for the channel and key, made when the flag asks for it: what getHolder
     * gives.
     */
    default AbstractNoteHolder getNoteTarget(final int channel, final int key, final boolean create) {
        return getHolder(channel, key, create);
    }
}
