package unnamed;

import java.util.List;

/**
 * The running transaction of a drag that inserts arranger clips into the slots of a track group
 * (ArrangerClipOps): the group's sink, the clips, the clip dragged, the time there, and the
 * earliest time the insertion may start. A later step of the same drag moves the time. It is the
 * placement the preview of the drag records its clips in.
 */
public class ClipInsertTransaction extends ClipPlacement {
    protected DeviceEventSink deviceEventSink;

    protected List<TimelineClip> entries;

    protected TimelineClip selectionClip;

    protected ClipLookup clipLookup;

    protected double time;

    protected boolean copy;

    protected ActionContext actionContext;

    protected double minTime;

    public ClipInsertTransaction(DeviceEventSink deviceEventSink, List<TimelineClip> entries, TimelineClip selectionClip, ClipLookup clipLookup, double time, boolean copy, ActionContext actionContext)
    {
        this.deviceEventSink = deviceEventSink;
        this.entries = entries;
        this.selectionClip = selectionClip;
        this.clipLookup = clipLookup;
        this.time = time;
        this.copy = copy;
        this.actionContext = actionContext;
    }

    public DeviceEventSink getDeviceEventSink()
    {
        return deviceEventSink;
    }

    public List<TimelineClip> getEntries()
    {
        return entries;
    }

    public TimelineClip getSelectionClip()
    {
        return selectionClip;
    }

    public ClipLookup getClipLookup()
    {
        return clipLookup;
    }

    public boolean isCopy()
    {
        return copy;
    }

    public ActionContext getActionContext()
    {
        return actionContext;
    }

    public double getTime()
    {
        return time;
    }

    /** Moves the insertion to the given time. */
    public void updateTime(final double time)
    {
        this.time = time;
    }

    public double getMinTime()
    {
        return minTime;
    }

    public void setMinTime(final double minTime)
    {
        this.minTime = minTime;
    }
}
