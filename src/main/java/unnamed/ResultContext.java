package unnamed;

/**
 * What a result handed to a callback's onResult came out of.
 */
public interface ResultContext {
}
