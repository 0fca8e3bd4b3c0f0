package unnamed;

/**
 * DataParent: the type its users hold, pass and cast to.
 */
public interface DataParent {
}
