package unnamed;

/**
 * What a device proxy's insertion factory inserts into: a device chain.
 */
public interface InsertionContainer {
}
