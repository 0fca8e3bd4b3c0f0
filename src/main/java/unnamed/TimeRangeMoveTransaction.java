package unnamed;

import java.util.List;

/**
 * The running transaction of a drag that moves the clips of a time range (ArrangerClipOps): the
 * source range on its track, the target range on the target track, and the tracks the clips come
 * from. A later step of the same drag moves the target range to a new start.
 */
public class TimeRangeMoveTransaction {
    protected Project2 project2;

    protected AbstractTrack targetTrack;

    protected double targetStart;

    protected double targetEnd;

    protected List<AbstractTrack> tracks;

    protected AbstractTrack sourceTrack;

    protected double sourceStart;

    protected double sourceEnd;

    protected ClipLookup clipLookup;

    protected boolean restore;

    protected ActionContext actionContext;

    public TimeRangeMoveTransaction(Project2 project2, AbstractTrack targetTrack, double targetStart, double targetEnd, List<AbstractTrack> tracks, AbstractTrack sourceTrack, double sourceStart, double sourceEnd, ClipLookup clipLookup, boolean restore, ActionContext actionContext)
    {
        this.project2 = project2;
        this.targetTrack = targetTrack;
        this.targetStart = targetStart;
        this.targetEnd = targetEnd;
        this.tracks = tracks;
        this.sourceTrack = sourceTrack;
        this.sourceStart = sourceStart;
        this.sourceEnd = sourceEnd;
        this.clipLookup = clipLookup;
        this.restore = restore;
        this.actionContext = actionContext;
    }

    public double getSourceStart()
    {
        return sourceStart;
    }

    public double getSourceEnd()
    {
        return sourceEnd;
    }

    public double getTargetStart()
    {
        return targetStart;
    }

    public double getTargetEnd()
    {
        return targetEnd;
    }

    public AbstractTrack getTargetTrack()
    {
        return targetTrack;
    }

    public List<AbstractTrack> getTracks()
    {
        return tracks;
    }

    public ClipLookup getClipLookup()
    {
        return clipLookup;
    }

    public boolean isRestore()
    {
        return restore;
    }

    public ActionContext getActionContext()
    {
        return actionContext;
    }

    /** Moves the target range to start at the given time; its length stays. */
    public void updateTime(final double start)
    {
        targetEnd = start + (targetEnd - targetStart);
        targetStart = start;
    }
}
