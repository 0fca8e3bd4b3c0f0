package unnamed;

/**
 * InsertionContainer: the type its users hold, pass and cast to.
 */
public interface InsertionContainer {
}
