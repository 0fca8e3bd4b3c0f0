package unnamed;

public interface TrackDuplicateOp {
    TimelineTrack2 getTrack();

    /** The clip that takes the copy, typed as the caller reads it. */
    <C extends Clip3> C getClip();

    boolean isNewClip();

    Object getSourceRange();

    int getInsertIndex();
}
