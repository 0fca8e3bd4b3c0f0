package unnamed;

/**
 * A track with clip launcher slots.
 */
public interface LauncherTrack {
}
