package unnamed;

/**
 * The host a permanent automation lane is made for; the lane keeps a copy of it.
 */
public interface TrackAutomationLaneHost {
    TrackAutomationLaneHost copy();
}
