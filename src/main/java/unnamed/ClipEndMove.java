package unnamed;

import java.util.List;

/**
 * An interactive move of clip ends: the clips it moves by track and the length each clip had
 * when the move began.
 */
public interface ClipEndMove {
    ClipsByTrack getSelection();

    List<NoteClip2> getClips(TimelineTrack2 timelineTrack2);

    double getOriginalLength(NoteClip2 noteClip2);
}
