package unnamed;

public abstract class CopyableClipItem extends SortableItem implements ContentItem, DeviceRef {
}
