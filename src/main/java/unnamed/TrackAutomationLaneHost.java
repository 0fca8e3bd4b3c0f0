package unnamed;

public interface TrackAutomationLaneHost {
    Object copy();
}
