package unnamed;

public abstract class CategorizedItem extends SortableItem implements ContentItem, ListItem, DeviceRef {

    public abstract Object getKind();
}
