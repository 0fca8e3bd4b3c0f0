package unnamed;

/**
 * A change queued on a project while a clip is put on a track (TimelineTrack2.insertNoteClip):
 * it watches the track's clips for the length of the change, and when the change finishes the
 * track tells the listeners of its clips that they changed.
 */
public class ClipObserverImpl implements PendingChange {
    private final TimelineTrack2 track;
    private boolean started;

    public ClipObserverImpl(final TimelineTrack2 track) {
        this.track = track;
    }

    public TimelineTrack2 getTrack() {
        return track;
    }

    /** Starts the change once; a change already started is not started again. */
    @Override
    public boolean start(final Object target, final String label) {
        if (started) {
            return false;
        }
        started = true;
        return true;
    }

    /** The change is over: the track's clips, from its earliest start on, are told to have changed. */
    @Override
    public void finish() {
        started = false;
        track.invalidateRange(track.getMinStart(), Double.MAX_VALUE);
    }
}
