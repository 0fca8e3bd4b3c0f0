package unnamed;

/**
 * What is known of a value source's primary value: whether a matcher of ids matches it.
 */
public interface ValueInfo {
    boolean isMatchedBy(IdMatcher matcher);
}
