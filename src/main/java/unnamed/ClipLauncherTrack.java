package unnamed;

/**
 * A track of a clip launcher's slots, as the slot views lay its column out.
 */
public interface ClipLauncherTrack {

    /** The layout of the track's column. */
    ClipLauncherTrackLayout getLayout();
}
