package unnamed;

/**
 * What a cursor of the document tells when it moves to another item: the proxy of a controller
 * script's cursor, known by its id, which has the navigator that orders the cursor's items.
 */
public interface CursorItemListener<T> {
    String getCursorId();

    /** The navigator that orders the items the cursor moves over, or null without one. */
    ItemNavigator getCursorNavigator();

    void cursorMovedToItem(T item);
}
