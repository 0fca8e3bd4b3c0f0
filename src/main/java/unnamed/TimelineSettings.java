package unnamed;

/**
 * Timeline settings of a track or editor: whether the view follows the play position in clip
 * mode and in track mode.
 */
public class TimelineSettings {

    private boolean clipFollow;
    private boolean trackFollow;

    public static TimelineSettings create() {
        return new TimelineSettings();
    }

    protected TimelineSettings() {
    }

    public boolean isClipFollow() {
        return clipFollow;
    }

    public void setClipFollow(final boolean clipFollow) {
        this.clipFollow = clipFollow;
    }

    public boolean isTrackFollow() {
        return trackFollow;
    }

    public void setTrackFollow(final boolean trackFollow) {
        this.trackFollow = trackFollow;
    }
}
