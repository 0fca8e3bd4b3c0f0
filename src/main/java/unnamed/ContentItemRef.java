package unnamed;

/**
 * A reference to an item of content (a content location of the library).
 */
public interface ContentItemRef {
}
