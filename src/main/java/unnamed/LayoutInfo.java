package unnamed;

/**
 * LayoutInfo: the type its users hold, pass and cast to.
 */
public interface LayoutInfo {
}
