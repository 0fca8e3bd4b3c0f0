package unnamed;

/**
 * DragDetails: the type its users hold, pass and cast to.
 */
public interface DragDetails {
}
