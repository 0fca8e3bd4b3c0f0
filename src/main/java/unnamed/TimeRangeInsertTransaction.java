package unnamed;

import java.util.List;

/**
 * The running transaction of a drag that inserts the clips of a time range into a launcher slot
 * (ArrangerClipOps): the slot's sink and index, the target range on the target track, the source
 * range and the tracks the clips come from. A later step of the same drag moves the target range
 * to a new start.
 */
public class TimeRangeInsertTransaction {
    protected Project2 project2;

    protected DeviceEventSink deviceEventSink;

    protected int index;

    protected double targetStart;

    protected double targetEnd;

    protected List<AbstractTrack> tracks;

    protected AbstractTrack targetTrack;

    protected double sourceStart;

    protected double sourceEnd;

    protected ClipLookup clipLookup;

    protected boolean restore;

    protected ActionContext actionContext;

    public TimeRangeInsertTransaction(Project2 project2, DeviceEventSink deviceEventSink, int index, double targetStart, double targetEnd, List<AbstractTrack> tracks, AbstractTrack targetTrack, double sourceStart, double sourceEnd, ClipLookup clipLookup, boolean restore, ActionContext actionContext)
    {
        this.project2 = project2;
        this.deviceEventSink = deviceEventSink;
        this.index = index;
        this.targetStart = targetStart;
        this.targetEnd = targetEnd;
        this.tracks = tracks;
        this.targetTrack = targetTrack;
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

    public DeviceEventSink getDeviceEventSink()
    {
        return deviceEventSink;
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
