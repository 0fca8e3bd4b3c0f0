package unnamed;

import java.util.List;

/**
 * The running transaction of a drag that inserts launcher clips into the slots of a track group
 * (ArrangerClipOps): the group's sink, the clips, the clip dragged and the time there. A later step
 * of the same drag moves the time.
 */
public class LauncherInsertTransaction {
    protected DeviceEventSink deviceEventSink;

    protected List entries;

    protected LauncherClip launcherClip;

    protected LauncherClipLookup clipLookup;

    protected double time;

    protected boolean restore;

    protected ActionContext actionContext;

    public LauncherInsertTransaction(DeviceEventSink deviceEventSink, List entries, LauncherClip launcherClip, LauncherClipLookup clipLookup, double time, boolean restore, ActionContext actionContext)
    {
        this.deviceEventSink = deviceEventSink;
        this.entries = entries;
        this.launcherClip = launcherClip;
        this.clipLookup = clipLookup;
        this.time = time;
        this.restore = restore;
        this.actionContext = actionContext;
    }

    public DeviceEventSink getDeviceEventSink()
    {
        return deviceEventSink;
    }

    public List getEntries()
    {
        return entries;
    }

    public LauncherClip getLauncherClip()
    {
        return launcherClip;
    }

    public LauncherClipLookup getClipLookup()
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

    public double getTime()
    {
        return time;
    }

    /** Moves the insertion to the given time. */
    public void updateTime(final double time)
    {
        this.time = time;
    }
}
