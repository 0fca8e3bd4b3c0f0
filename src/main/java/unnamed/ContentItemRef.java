package unnamed;

/**
 * A reference to an item of content (a content location of the library); running it opens the
 * item.
 */
public interface ContentItemRef extends TaskRunner {
}
