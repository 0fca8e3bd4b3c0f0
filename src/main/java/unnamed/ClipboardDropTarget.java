package unnamed;

/**
 * A widget that takes clipboard data dropped onto it: whether it accepts the data, and where the
 * data is inserted for a drop at the given position.
 */
public interface ClipboardDropTarget {
	boolean acceptsDrop(ClipboardData data);

	InsertionPoint2 createDropInsertionPoint(ClipboardData data, DropPosition position);
}
