package unnamed;

/**
 * The state of a track send target list, as TrackSendTargets routes its properties by id: whether
 * it lists the sends of the current track (11854) and whether tracks are shown as columns (11855).
 * These are the two flags ToggleParameterBase holds, enabled and bypassed; the members below give
 * them under the names the descriptor reads and writes them by. Listeners bound to a value hear of
 * each change of it.
 */
public class TrackSendTarget extends ToggleParameterBase {

    public static TrackSendTarget create() {
        return new TrackSendTarget();
    }

    public boolean isForCurrentTrack() {
        return isEnabled();
    }

    public boolean isTracksAreColumns() {
        return isBypassed();
    }

    public void applyForCurrentTrack(final boolean value) {
        applyEnabled(value);
    }

    public void applyTracksAreColumns(final boolean value) {
        applyBypassed(value);
    }

    public void setForCurrentTrack(final boolean value) {
        setEnabled(value);
    }

    public void setTracksAreColumns(final boolean value) {
        setBypassed(value);
    }

    public void assignForCurrentTrack(final ParameterValue listener) {
        addEnabledListener(listener);
    }

    public void assignTracksAreColumns(final ParameterValue listener) {
        addBypassedListener(listener);
    }

    public void applyForCurrentTrackValue(final ParameterValue listener) {
        removeEnabledListener(listener);
    }

    public void applyTracksAreColumnsValue(final ParameterValue listener) {
        removeBypassedListener(listener);
    }
}
