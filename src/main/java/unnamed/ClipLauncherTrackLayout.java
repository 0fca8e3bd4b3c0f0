package unnamed;

/**
 * The layout of a clip launcher track's column: its width, given for the unscaled display.
 */
public interface ClipLauncherTrackLayout {

    FixedSize getWidth();
}
