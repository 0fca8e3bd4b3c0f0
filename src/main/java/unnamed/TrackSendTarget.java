package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.ramona.core.ModelObject;

/**
 * The state of a track send target list, as TrackSendTargets routes its properties by id: whether
 * it lists the sends of the current track and whether tracks are shown as columns. Listeners bound
 * to a value hear of each change of it.
 */
public class TrackSendTarget extends ModelObject {
    private final NamedValueListeners listeners = new NamedValueListeners();
    boolean forCurrentTrack;
    boolean tracksAreColumns;

    public static TrackSendTarget create() {
        return new TrackSendTarget();
    }

    public boolean isForCurrentTrack() {
        return forCurrentTrack;
    }

    public boolean isTracksAreColumns() {
        return tracksAreColumns;
    }

    public void applyForCurrentTrack(final boolean value) {
        if (forCurrentTrack != value) {
            forCurrentTrack = value;
            listeners.changed("forCurrentTrack", value);
        }
    }

    public void applyTracksAreColumns(final boolean value) {
        if (tracksAreColumns != value) {
            tracksAreColumns = value;
            listeners.changed("tracksAreColumns", value);
        }
    }

    public void setForCurrentTrack(final boolean value) {
        if (forCurrentTrack != value) {
            forCurrentTrack = value;
            listeners.changed("forCurrentTrack", value);
        }
    }

    public void setTracksAreColumns(final boolean value) {
        if (tracksAreColumns != value) {
            tracksAreColumns = value;
            listeners.changed("tracksAreColumns", value);
        }
    }

    public void assignForCurrentTrack(final ParameterValue listener) {
        listeners.listen("forCurrentTrack", listener);
    }

    public void assignTracksAreColumns(final ParameterValue listener) {
        listeners.listen("tracksAreColumns", listener);
    }

    public void applyForCurrentTrackValue(final ParameterValue listener) {
        listeners.unlisten("forCurrentTrack", listener);
    }

    public void applyTracksAreColumnsValue(final ParameterValue listener) {
        listeners.unlisten("tracksAreColumns", listener);
    }
}
