package unnamed;

import java.util.List;

/**
 * Finds a track, and the one after it, among the tracks of its project (the main tracks, or all
 * tracks with those inside groups when recursive).
 */
public final class TrackNavigator {

    private TrackNavigator() {
    }

    /** The track when it still lies among its project's tracks, else null. */
    public static AbstractTrack findTrack(final AbstractTrack track, final boolean recursive) {
        final Project2 project = track.getProject();
        if (project == null)
            return null;
        return project.getTracks(recursive).contains(track) ? track : null;
    }

    /** The track after the track among its project's tracks, or null when it is the last. */
    public static AbstractTrack findNextTrack(final AbstractTrack track, final boolean recursive) {
        final Project2 project = track.getProject();
        if (project == null)
            return null;
        final List tracks = project.getTracks(recursive);
        final int index = tracks.indexOf(track);
        if (index < 0 || index + 1 >= tracks.size())
            return null;
        return (AbstractTrack) tracks.get(index + 1);
    }
}
