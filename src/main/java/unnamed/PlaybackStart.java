package unnamed;

/**
 * The choices of where an audio event's playback starts (WarpableClip's playback-start
 * parameter). Only the constants code names are kept; none is named yet.
 */
public enum PlaybackStart {
}
