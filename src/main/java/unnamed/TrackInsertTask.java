package unnamed;

/**
 * A task that inserts into a track at an index; a subclass does the insertion in perform.
 */
public abstract class TrackInsertTask
{
    private final AbstractTrack track;
    private int index;

    protected TrackInsertTask(final AbstractTrack track, final int index)
    {
        this.track = track;
        this.index = index;
    }

    public AbstractTrack getTrack()
    {
        return track;
    }

    public int getIndex()
    {
        return index;
    }

    protected void setIndex(final int index)
    {
        this.index = index;
    }

    /**
     * The project the track belongs to.
     */
    public Project2 getSession()
    {
        return track.getProject();
    }

    protected abstract void perform() throws TaskFailedException;

    /**
     * Runs the insertion.
     */
    public void run() throws TaskFailedException
    {
        perform();
    }
}
