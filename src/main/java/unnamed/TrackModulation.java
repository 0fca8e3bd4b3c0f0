package unnamed;

public interface TrackModulation {
    AbstractTrack getTarget();

    AutomationLaneBase getLane();
}
