package unnamed;

import java.util.List;

/**
 * A track's automation as its parameters see it (TrackBase.getAutomation): the track's automation
 * lanes, looked up by the parameter each one automates.
 */
public class TrackAutomation implements AutomationRef {
    private final TrackBase track;

    public TrackAutomation(final TrackBase track) {
        this.track = track;
    }

    public TrackBase getTrack() {
        return track;
    }

    /** The track's automation lane whose target is the parameter; null when the track has none for it. */
    public AutomationLane findLaneFor(final Object parameter) {
        for (final AutomationLane lane : (List<AutomationLane>) track.getAutomationLanes()) {
            if (lane.getTarget().getParameter() == parameter) {
                return lane;
            }
        }
        return null;
    }
}
