package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.Collection;

/**
 * The pending action of a note placement (a move or copy of notes): the notes placed, the first of
 * them, the track they are placed on, the target range and pitch, and whether they go straight
 * through their clip. The validator is given the notes and the track.
 */
public class NotePlacementAction extends PendingAction {
    private final Collection notes;
    private final PointBuffer firstNote;
    private final TimelineTrack2 timeline;
    private final double start;
    private final double end;
    private final int pitch;
    private final boolean directViaClip;

    public NotePlacementAction(Collection notes, PointBuffer firstNote, TimelineTrack2 timeline, double start,
            double end, int pitch, boolean directViaClip) {
        this.notes = notes;
        this.firstNote = firstNote;
        this.timeline = timeline;
        this.start = start;
        this.end = end;
        this.pitch = pitch;
        this.directViaClip = directViaClip;
    }

    @Override
    protected void visitItems(MoveValidator visitor) {
        for (Object note : notes) {
            visitor.add(note);
        }
        visitor.addTarget(timeline);
    }

    public Collection getNotes() {
        return notes;
    }

    public PointBuffer getFirstNote() {
        return firstNote;
    }

    public TimelineTrack2 getTimeline() {
        return timeline;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    public int getPitch() {
        return pitch;
    }

    public boolean isDirectViaClip() {
        return directViaClip;
    }
}
