package unnamed;

/**
 * The drag result type its users pass around; none of its members is called yet.
 */
public interface DragResult {
}
