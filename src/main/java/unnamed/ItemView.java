package unnamed;

/**
 * The view of one item on an {@link ItemCanvas}: it shows the item, scrolls itself into sight and
 * is attached while its item is in the canvas's collection.
 */
public interface ItemView {
    DeviceStateHolder getItem();

    void ensureVisible();

    void setAttached(boolean attached);
}
