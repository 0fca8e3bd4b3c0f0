package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.ramona.core.ModelObject;
import java.util.Objects;
import java.util.UUID;

/**
 * The state of a track note source preset, as TrackNoteSourcePresetItem routes its properties by
 * id: the id of the track whose notes it plays. Listeners bound to a value hear of each change of
 * it.
 */
public class TrackNoteSourcePresetState extends ModelObject {
    private final NamedValueListeners listeners = new NamedValueListeners();
    UUID trackUuid;

    public UUID getTrackUuid() {
        return trackUuid;
    }

    public void setTrackUuid(final UUID value) {
        if (!Objects.equals(trackUuid, value)) {
            trackUuid = value;
            listeners.changed("trackUuid", value);
        }
    }

    public void applyTrackUuid(final UUID value) {
        if (!Objects.equals(trackUuid, value)) {
            trackUuid = value;
            listeners.changed("trackUuid", value);
        }
    }

    public void assignTrackUuidData(final DataStream stream) {
        trackUuid = stream.readUuid();
    }

    public void writeTrackUuidData(final DataStream stream) {
        stream.writeUuid(trackUuid);
    }
}
