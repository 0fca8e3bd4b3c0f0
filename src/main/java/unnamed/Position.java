package unnamed;

/**
 * Position: the type its users hold, pass and cast to.
 */
public interface Position {
}
