package unnamed;

/**
 * An item that stands for a cursor (a track cursor or a device cursor).
 */
public interface CursorItem {
    Object getCursor();
}
