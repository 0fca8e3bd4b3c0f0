package unnamed;

/**
 * Base of a task that changes the routing of a channel track: the track it works for and whether
 * it has done its work.
 */
public abstract class AbstractRoutingTask {

    private ChannelTrack owner;
    private boolean initComplete;
    private boolean done;

    protected AbstractRoutingTask() {
    }

    protected void initBase(ChannelTrack pOwner) {
        this.owner = pOwner;
        this.initComplete = false;
    }

    /** Ends the construction that a create method began. */
    protected void completeInit() {
        this.initComplete = true;
    }

    public ChannelTrack getOwner() {
        return owner;
    }

    /** The task is not done yet. */
    public void resetState() {
        this.done = false;
    }

    public void markDone() {
        this.done = true;
    }

    public boolean isDone() {
        return done;
    }

    /** Whether the task is built and has a track to work for. */
    public boolean isValid() {
        return initComplete && owner != null;
    }
}
