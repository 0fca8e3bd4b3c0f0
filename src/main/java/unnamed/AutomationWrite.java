package unnamed;

/**
 * Automation points written while no automation recorder takes them, handed to the project
 * (Project2.submitWrite) to be written into their lane's target.
 */
public abstract class AutomationWrite {
    protected final double[] times;
    protected final double[] values;
    protected final AutomationLaneModel lane;

    protected AutomationWrite(final double[] times, final double[] values, final AutomationLaneModel lane) {
        this.times = times;
        this.values = values;
        this.lane = lane;
    }

    public double[] getTimes() {
        return times;
    }

    public double[] getValues() {
        return values;
    }

    public AutomationLaneModel getLane() {
        return lane;
    }

    /** The track that holds the lane's target. */
    protected Target2 getTrack() {
        return (Target2) lane.getTarget().getTrack();
    }

    /** Writes the points (straight segments between them) into the target's automation. */
    public abstract void apply();
}
