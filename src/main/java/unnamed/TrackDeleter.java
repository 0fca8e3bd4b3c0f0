package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes tracks from a project as one edit: each track leaves the group that holds it (the root
 * group for a track at the top level), then the caller's callback hears that the deletion is done.
 */
final class TrackDeleter {
    private TrackDeleter() {
    }

    static void delete(final Project2 project, final List<? extends Target2> tracks, final Envelope onDone) {
        final List<Target2> toDelete = new ArrayList<>(tracks);
        project.deferAction(toDelete.size() == 1 ? "Delete Track" : "Delete Tracks", () -> {
            for (final Target2 track : toDelete) {
                // A track at the top level lies in the project's root group.
                final DeviceEventSink group = track.getGroup() != null ? track.getGroup() : project.getRootTrackGroup();
                if (group != null) {
                    group.removeTrack(track);
                }
            }
            if (onDone != null) {
                onDone.onSuccess();
            }
        });
    }
}
