package unnamed;

/**
 * StateTarget: the type its users hold, pass and cast to.
 */
public interface StateTarget {
}
