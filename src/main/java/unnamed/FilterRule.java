package unnamed;

/**
 * FilterRule: the type its users hold, pass and cast to.
 */
public interface FilterRule {
}
