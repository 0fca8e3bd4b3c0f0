package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * The pending action of a note insertion: the clip the note goes into (null when a new clip is made
 * for it) and the track that holds it. The validator is given the clip, when there is one, and
 * the track.
 */
public class NoteInsertAction extends PendingAction {
    private final NoteClip2 clip;
    private final TimelineTrack2 timeline;

    public NoteInsertAction(NoteClip2 clip, TimelineTrack2 timeline) {
        this.clip = clip;
        this.timeline = timeline;
    }

    @Override
    protected void visitItems(MoveValidator visitor) {
        if (clip != null) {
            visitor.add(clip);
        }
        visitor.addTarget(timeline);
    }

    public NoteClip2 getClip() {
        return clip;
    }

    public TimelineTrack2 getTimeline() {
        return timeline;
    }
}
