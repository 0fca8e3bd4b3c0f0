package unnamed;

public abstract class SortableItem {
}
