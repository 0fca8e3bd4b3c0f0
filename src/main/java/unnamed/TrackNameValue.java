package unnamed;

/**
 * A track's name as a value that a paste sets: set names the track, keeps the flag that came
 * with the name and tells the envelope that the change is done.
 */
public class TrackNameValue {
    private final AbstractTrack track;

    private boolean flag;

    public TrackNameValue(final AbstractTrack track) {
        this.track = track;
    }

    /** The flag that came with the name set last. */
    public boolean getFlag() {
        return flag;
    }

    public void set(final String name, final boolean flag, final Envelope envelope) {
        track.setName(name);
        this.flag = flag;
        envelope.onSuccess();
    }
}
