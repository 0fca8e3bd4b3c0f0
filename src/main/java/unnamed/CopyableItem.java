package unnamed;

public interface CopyableItem extends ContentItem, DeviceRef, Callback {
    void complete();

    boolean isComplete();

    SortableItem createSortableCopy();

    ContentItem createContentCopy();
}
