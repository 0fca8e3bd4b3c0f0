package unnamed;

public interface CopyableItem extends ContentItem, DeviceRef, com.drarovan.ramona.core.Callback, ListedItem, BasicItem {
    ContentItem createContentCopy();

    /** The item's parent: the model object holding it (Res's reading of ContentItem's parent). */
    @Override
    com.drarovan.ramona.core.ModelObject getParent();
}
