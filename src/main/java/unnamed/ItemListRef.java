package unnamed;

/**
 * A list of items held by their ids (the named collections of the library; a device list item
 * is recorded in it by its device id).
 */
public interface ItemListRef {
    boolean contains(String id);

    void add(String id);

    void remove(String id);
}
