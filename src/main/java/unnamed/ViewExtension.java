package unnamed;

/**
 * View extension. Extended by ClipLauncherExtension.
 */
public interface ViewExtension {
}
