package unnamed;

import tv.amwa.maj.model.TimelineTrack;

public interface TrackDuplicateOp {
    TimelineTrack getTrack();

    NoteClip2 getClip();

    boolean isNewClip();

    Object getSourceRange();

    int getInsertIndex();
}
