package unnamed;

/**
 * The drag item type its users pass around; none of its members is called yet.
 */
public interface DragItem {
}
