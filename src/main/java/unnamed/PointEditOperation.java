package unnamed;

/**
 * A note edit that follows a drag (TimedNoteBuffer): a note buffer whose pattern the drag sets anew
 * at each step. Its length is the drag's last x, its velocity the beat, and the note times, groups
 * and keys are the points, the original selection and the marquee. It runs as a task and lets go
 * of what it last applied in release.
 */
public abstract class PointEditOperation extends NoteBuffer implements Runnable
{
    private final Object editContext;

    protected PointEditOperation(final double lastX, final double beat, final double[] points,
        final int[] originalSelection, final int[] marquee, final Object editContext)
    {
        super();
        this.editContext = editContext;
        setPoints(lastX, beat, points, originalSelection, marquee);
    }

    /** The edit context the operation was made in. */
    public Object getEditContext()
    {
        return editContext;
    }

    /** Sets the pattern of the next step, keeping the position. */
    protected void setPoints(final double lastX, final double beat, final double[] points,
        final int[] originalSelection, final int[] marquee)
    {
        update(getPosition(), lastX, beat, points, originalSelection, marquee);
    }

    public double getLastX()
    {
        return getNoteLength();
    }

    public double getBeat()
    {
        return getNoteVelocity();
    }

    public double[] getPoints()
    {
        return getNoteTimes();
    }

    public int[] getOriginalSelection()
    {
        return getNoteGroups();
    }

    public int[] getMarquee()
    {
        return getNoteKeys();
    }

    /** Takes back what the last step applied. */
    public abstract void release();
}
