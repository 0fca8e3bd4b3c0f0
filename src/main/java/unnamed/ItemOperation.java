package unnamed;

/**
 * ItemOperation: the type its users hold, pass and cast to.
 */
public interface ItemOperation {
}
