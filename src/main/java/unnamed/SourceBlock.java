package unnamed;

/**
 * SourceBlock: the type its users hold, pass and cast to.
 */
public interface SourceBlock {
}
