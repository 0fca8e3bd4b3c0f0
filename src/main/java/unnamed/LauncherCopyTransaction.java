package unnamed;

import java.util.List;

/**
 * The running transaction of a drag that copies launcher clips onto a track of the arranger
 * (ArrangerClipOps): the clips, the clip dragged, the target track and the start there. A later
 * step of the same drag moves the start.
 */
public class LauncherCopyTransaction implements Runnable {
    protected Project2 project2;

    protected List entries;

    protected LauncherClip launcherClip;

    protected LauncherClipLookup clipLookup;

    protected AbstractTrack target;

    protected double startTime;

    protected boolean restore;

    protected ActionContext actionContext;

    public LauncherCopyTransaction(Project2 project2, List entries, LauncherClip launcherClip, LauncherClipLookup clipLookup, AbstractTrack target, double startTime, boolean restore, ActionContext actionContext)
    {
        this.project2 = project2;
        this.entries = entries;
        this.launcherClip = launcherClip;
        this.clipLookup = clipLookup;
        this.target = target;
        this.startTime = startTime;
        this.restore = restore;
        this.actionContext = actionContext;
    }

    public List getEntries()
    {
        return entries;
    }

    public LauncherClip getLauncherClip()
    {
        return launcherClip;
    }

    public AbstractTrack getTarget()
    {
        return target;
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

    public double getStartTime()
    {
        return startTime;
    }

    /** Copies the clips onto the target track at the start, as the project runs its active transaction. */
    @Override
    public void run()
    {
        try {
            ArrangerClipOps.copyClipsToLauncher(project2, entries, launcherClip, clipLookup, target, startTime, restore, (ClipPlacement) null, null);
        } catch(OperationCancelled cancelled) {
            throw new IllegalStateException(cancelled);
        }
    }

    /** The name of its undo step. */
    @Override
    public String toString()
    {
        return "Copy Launcher Clips to Arranger";
    }

    /** Moves the copy to start at the given time. */
    public void updateTime(final double start)
    {
        startTime = start;
    }
}
