package unnamed;

public interface CopyableItem extends ContentItem, DeviceRef, com.drarovan.ramona.core.Callback, ListedItem, BasicItem {
    void complete();

    boolean isComplete();

    SortableItem createSortableCopy();

    ContentItem createContentCopy();
}
