package unnamed;

import java.util.List;

/**
 * The running transaction of a drag that copies or moves arranger clips to another track
 * (ArrangerClipOps): the clips, the clip dragged, the target track and the start there, and the
 * earliest time the copy may start. A later step of the same drag moves the start. It is the
 * placement the preview of the drag records its clips in.
 */
public class Src extends ClipPlacement {
    protected Project2 project2;

    protected List<TimelineClip> entries;

    protected TimelineClip selectionClip;

    protected ClipLookup clipLookup;

    protected AbstractTrack target;

    protected double startTime;

    protected boolean copy;

    protected ActionContext actionContext;

    protected double minTime;

    public Src(Project2 project2, List<TimelineClip> entries, TimelineClip selectionClip, ClipLookup clipLookup, AbstractTrack target, double startTime, boolean copy, ActionContext actionContext)
    {
        this.project2 = project2;
        this.entries = entries;
        this.selectionClip = selectionClip;
        this.clipLookup = clipLookup;
        this.target = target;
        this.startTime = startTime;
        this.copy = copy;
        this.actionContext = actionContext;
    }

    public List<TimelineClip> getEntries()
    {
        return entries;
    }

    public TimelineClip getSelectionClip()
    {
        return selectionClip;
    }

    public AbstractTrack getTarget()
    {
        return target;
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

    public double getStartTime()
    {
        return startTime;
    }

    /** Moves the copy to start at the given time. */
    public void updateTime(final double start)
    {
        startTime = start;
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
