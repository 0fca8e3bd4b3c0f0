package unnamed;

public interface OrderingRule {
    boolean accepts(ContentItem item);

    int compare(Object first, Object second);

    /** The same test as accepts, under the name the folder filters call. */
    default boolean matches(ContentItem contentItem) {
        return accepts(contentItem);
    }
}
