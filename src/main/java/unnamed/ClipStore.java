package unnamed;

/**
 * Something the Live-set importer registers under a clip id, so that elements read later can find
 * the clip by that id.
 */
public interface ClipStore {
}
