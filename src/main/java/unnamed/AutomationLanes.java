package unnamed;

/**
 * The automation a clip holds for one target in one mode (AutomatedClip.findLanes): the lane with
 * its points, and whether the clip's automation of the target is active.
 */
public class AutomationLanes {
    private final AutomationLaneBase lane;
    private final boolean active;

    public AutomationLanes(final AutomationLaneBase lane, final boolean active) {
        this.lane = lane;
        this.active = active;
    }

    /** The lane the clip's automation of the target lies in, or null when it has none. */
    public AutomationLaneBase getLane() {
        return lane;
    }

    /** Whether the clip's automation of the target is active (it plays back over the value). */
    public boolean isActive() {
        return active;
    }
}
