package unnamed;

public interface TrackDuplicateOp {
    TimelineTrack2 getTrack();

    NoteClip2 getClip();

    boolean isNewClip();

    Object getSourceRange();

    int getInsertIndex();
}
