package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A note operation over the notes of a project: the notes and points it works on, the source
 * range, the target clip, index and offset and how the notes are placed there, and the insertions
 * it has made so far (its output).
 */
public abstract class NoteOperationBase {
    private final Project2 project;
    private final Collection notes;
    private final PointBuffer points;
    private final NoteClip2 targetClip;
    private final double start;
    private final double end;
    private final int targetIndex;
    private final int targetOffset;
    private final boolean scaled;
    private final boolean relative;
    private final double stretch;
    private final double factor;
    private final Map noteMap;
    private final List output = new ArrayList();

    protected NoteOperationBase(final Project2 project, final Collection notes, final PointBuffer points,
            final NoteClip2 targetClip, final double start, final double end, final int targetIndex,
            final int targetOffset, final boolean scaled, final boolean relative, final double stretch,
            final double factor, final Map noteMap) {
        this.project = project;
        this.notes = notes;
        this.points = points;
        this.targetClip = targetClip;
        this.start = start;
        this.end = end;
        this.targetIndex = targetIndex;
        this.targetOffset = targetOffset;
        this.scaled = scaled;
        this.relative = relative;
        this.stretch = stretch;
        this.factor = factor;
        this.noteMap = noteMap;
    }

    public abstract void process();

    public abstract void resetNotes();

    public Project2 getProject() {
        return project;
    }

    public Collection getNotes() {
        return notes;
    }

    public PointBuffer getPoints() {
        return points;
    }

    public NoteClip2 getTargetClip() {
        return targetClip;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    public int getTargetIndex() {
        return targetIndex;
    }

    public int getTargetOffset() {
        return targetOffset;
    }

    public boolean isScaled() {
        return scaled;
    }

    public boolean isRelative() {
        return relative;
    }

    public double getStretch() {
        return stretch;
    }

    public double getFactor() {
        return factor;
    }

    public Map getNoteMap() {
        return noteMap;
    }

    /** The insertions made so far. */
    public List getOutput() {
        return output;
    }

    /** Drops the insertions made so far, before the operation runs again. */
    public void reset() {
        output.clear();
    }

    /** The channel a point's note is inserted on: the point's own. */
    protected int resolveChannel(final PointBuffer point) {
        return point.getChannel();
    }
}
