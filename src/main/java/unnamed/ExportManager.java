package unnamed;

/**
 * Runs the exports of projects and clips to files.
 */
public interface ExportManager {
}
