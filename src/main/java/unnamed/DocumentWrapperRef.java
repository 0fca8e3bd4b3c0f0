package unnamed;

/**
 * A reference to the document wrapper a window group shows.
 */
public interface DocumentWrapperRef {
}
