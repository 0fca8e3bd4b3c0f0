package unnamed;

/**
 * What gives the controller of the track a widget edits.
 */
public interface TrackControllerSource {
    AbstractTrackController getTrackController();
}
