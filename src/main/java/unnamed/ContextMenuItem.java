package unnamed;

/**
 * Context menu item. Held and passed on by ContextMenuItemsSource, which call no members on it.
 */
public interface ContextMenuItem {
}
