package unnamed;

import java.util.List;

/**
 * What a tree view asks for the context menu of a row: the source adds its entries for the item
 * under the pointer and the rows selected with it. (ContextMenuItemsSource keeps the drag-session
 * reading of the name.)
 */
public interface TreeContextMenuSource
{
    void addContextMenuItems(ContextMenu contextMenu, TreeItem item, List selection, DragPoint dragPoint);
}
