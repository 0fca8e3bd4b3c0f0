package unnamed;

/**
 * An item a search-source browser lists (a library location, a package, a collection): shown by
 * its name, ordered by name and then by its order value, and viewed through its node.
 */
public interface SearchItem {
    String getName();

    int getOrder();

    Node getNode();
}
