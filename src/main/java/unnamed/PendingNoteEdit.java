package unnamed;

public class PendingNoteEdit {
    protected boolean flag;

    protected int index2;

    protected int index;

    protected double value;

    protected TimelineTrack2 timelineTrack2;

    // NP-TODO NoteSelectionIndex getNoteSetIndex()

    // NP-TODO boolean getTrack()

    // NP-TODO void update(double value, int index, int index2, boolean flag)

    // NP-TODO void addNotes(AbstractNoteHolder abstractNoteHolder)

    // NP-TODO void addTrack(TimelineTrack2 timelineTrack2)
}
