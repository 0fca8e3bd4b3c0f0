package unnamed;

/**
 * A source of file bookmarks.
 */
public interface BookmarkProvider {
}
