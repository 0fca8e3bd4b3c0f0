package unnamed;

/**
 * SourceHolder: the type its users hold, pass and cast to.
 */
public interface SourceHolder {
}
