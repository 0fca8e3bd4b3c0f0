package unnamed;

/**
 * The context a track's state gives the drops onto the track: the paste target a drop onto its
 * header takes, the time position a clip inserted at its start takes, and the launcher clip a clip
 * inserted into one of its launcher slots takes. Each is held, and null until set.
 */
public class TrackStateContext {
    private ValueBlock compat;
    private TimePosition timeBase;
    private LauncherClip launchMode;

    /** The paste target a drop onto the track's header takes. */
    public ValueBlock getCompat() {
        return compat;
    }

    public void setCompat(final ValueBlock compat) {
        this.compat = compat;
    }

    /** The time position a clip inserted on the track takes. */
    public TimePosition getTimeBase() {
        return timeBase;
    }

    public void setTimeBase(final TimePosition timeBase) {
        this.timeBase = timeBase;
    }

    /** The launcher clip a clip inserted into one of the track's launcher slots takes. */
    public LauncherClip getLaunchMode() {
        return launchMode;
    }

    public void setLaunchMode(final LauncherClip launchMode) {
        this.launchMode = launchMode;
    }
}
