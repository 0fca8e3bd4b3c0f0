package unnamed;

/**
 * Scans the content and plug-in folders in the background.
 */
public interface BackgroundScanner {
}
