package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.Collection;

/**
 * The pending action of a note copy or move into a clip: the notes, the first of them, the clip
 * they go into, the source range, the target channel and pitch, whether they go straight through
 * their clip, and the destination range. The validator is given the notes and the clip.
 */
public class NoteCopyAction extends PendingAction {
    private final Collection notes;
    private final PointBuffer firstNote;
    private final NoteClip2 destClip;
    private final double start;
    private final double end;
    private final int channel;
    private final int pitch;
    private final boolean directViaClip;
    private final double destStart;
    private final double destEnd;

    public NoteCopyAction(Collection notes, PointBuffer firstNote, NoteClip2 destClip, double start, double end,
            int channel, int pitch, boolean directViaClip, double destStart, double destEnd) {
        this.notes = notes;
        this.firstNote = firstNote;
        this.destClip = destClip;
        this.start = start;
        this.end = end;
        this.channel = channel;
        this.pitch = pitch;
        this.directViaClip = directViaClip;
        this.destStart = destStart;
        this.destEnd = destEnd;
    }

    @Override
    protected void visitItems(MoveValidator visitor) {
        for (Object note : notes) {
            visitor.add(note);
        }
        visitor.addTarget(destClip);
    }

    public Collection getNotes() {
        return notes;
    }

    public PointBuffer getFirstNote() {
        return firstNote;
    }

    public NoteClip2 getDestClip() {
        return destClip;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    public int getChannel() {
        return channel;
    }

    public int getPitch() {
        return pitch;
    }

    public boolean isDirectViaClip() {
        return directViaClip;
    }

    public double getDestStart() {
        return destStart;
    }

    public double getDestEnd() {
        return destEnd;
    }
}
