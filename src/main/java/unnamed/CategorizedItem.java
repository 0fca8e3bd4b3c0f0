/*
 * A sortable item that is also content, a list item and a device reference. Subclasses supply its
 * kind.
 */
package unnamed;

public abstract class CategorizedItem extends SortableItem implements ContentItem, ListItem, DeviceRef {

    public abstract ItemKind getKind();
}
