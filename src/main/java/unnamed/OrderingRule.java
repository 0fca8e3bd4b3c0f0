package unnamed;

public interface OrderingRule {
    boolean accepts(ContentItem item);

    int compare(Object first, Object second);

    boolean matches(ContentItem contentItem);
}
