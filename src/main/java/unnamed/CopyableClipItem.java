package unnamed;

public abstract class CopyableClipItem extends ClipItem implements ContentItem, DeviceRef {
}
