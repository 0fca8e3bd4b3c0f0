package unnamed;

public abstract class BufferAtom extends SortableItem implements ItemComponent {
}
