/*
 * Contract for adding context-menu items for a drag state at a point.
 */
package unnamed;

import java.util.List;

public interface ContextMenuItemsSource
{
    void addContextMenuItems(Session session, DragState state, List<ContextMenuItem> items, DragPoint point);
}
