package unnamed;

/**
 * FilterColumnResults: the type its users hold, pass and cast to.
 */
public interface FilterColumnResults {
}
