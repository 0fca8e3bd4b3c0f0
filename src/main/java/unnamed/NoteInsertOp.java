package unnamed;

import java.util.List;

/**
 * One insertion of a note operation: the notes of the given points, taken from the source clip,
 * go into the target clip on the channel, with the length and at the pitch range given.
 */
public class NoteInsertOp {
    private final Project2 project;
    private final AbstractPlayableClip source;
    private final NoteClip2 target;
    private final int channel;
    private final double length;
    private final NoteRange range;
    private final List points;

    public NoteInsertOp(final Project2 project, final AbstractPlayableClip source, final NoteClip2 target,
            final int channel, final double length, final NoteRange range, final List points) {
        this.project = project;
        this.source = source;
        this.target = target;
        this.channel = channel;
        this.length = length;
        this.range = range;
        this.points = points;
    }

    public Project2 getProject() {
        return project;
    }

    public AbstractPlayableClip getSource() {
        return source;
    }

    public NoteClip2 getTarget() {
        return target;
    }

    public int getChannel() {
        return channel;
    }

    public double getLength() {
        return length;
    }

    public NoteRange getRange() {
        return range;
    }

    public List getPoints() {
        return points;
    }

    /**
     * Puts a copy of the source note into the target clip: into the holder of the channel and the
     * range's key, the length long. Returns the copy.
     */
    public AbstractPlayableClip apply() {
        final AbstractNoteHolder holder = target.getParamContext().getHolder(channel, range.getKey(), true);
        final AbstractPlayableClip copy = source.createCopy();
        copy.setEnd(copy.getStart() + length);
        holder.addNote(copy);
        return copy;
    }
}
