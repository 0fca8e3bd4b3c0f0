package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A clip edit's automation record as {@link ClipEditRecord#create} makes it: the placed selection
 * with its track mapping, target range, filter and move flag, or the copied clips.
 */
class ClipAutomationRecord implements ClipEditRecord {
    private final ClipSelection selection;
    private final TrackMapping mapping;
    private final TargetRange range;
    private final Filter filter;
    private final boolean moveAutomation;
    private final List<NoteClip2> copiedClips;

    ClipAutomationRecord(final ClipSelection selection, final TrackMapping mapping, final TargetRange range,
                         final Filter filter, final boolean moveAutomation, final List<NoteClip2> copiedClips) {
        this.selection = selection;
        this.mapping = mapping;
        this.range = range;
        this.filter = filter;
        this.moveAutomation = moveAutomation;
        this.copiedClips = copiedClips != null ? new ArrayList<>(copiedClips) : new ArrayList<>();
    }

    public ClipSelection getSelection() {
        return selection;
    }

    public TrackMapping getMapping() {
        return mapping;
    }

    public TargetRange getRange() {
        return range;
    }

    public Filter getFilter() {
        return filter;
    }

    public boolean isMoveAutomation() {
        return moveAutomation;
    }

    public List<NoteClip2> getCopiedClips() {
        return copiedClips;
    }
}
