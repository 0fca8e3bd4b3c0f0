package unnamed;

public class PendingNoteEdit {
    protected boolean flag;

    protected int index2;

    protected int index;

    protected double value;

    protected TimelineTrack2 timelineTrack2;

}
