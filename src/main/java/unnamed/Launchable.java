package unnamed;

/**
 * Launchable. Extended by ClipLaunchable.
 */
public interface Launchable {
}
