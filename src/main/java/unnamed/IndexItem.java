package unnamed;

/**
 * IndexItem: the type its users hold, pass and cast to.
 */
public interface IndexItem {
}
