package unnamed;

/**
 * An event a render collector can collect: it makes the result entry that stands for it.
 */
public interface RenderableEvent {
    Object toResult(EventListView list, Grid note, ItemMark mark, int flags, boolean selected);
}
