package unnamed;

import java.util.Collection;

/**
 * An interactive move of clip starts: the clips it moves by track and the start each clip had
 * when the move began.
 */
public interface ClipStartMove {
    ClipsByTrack getSelection();

    Collection<NoteClip2> getClips(TimelineTrack2 timelineTrack2);

    double getOriginalStart(NoteClip2 noteClip2);
}
