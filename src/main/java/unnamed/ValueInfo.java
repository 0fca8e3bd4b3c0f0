package unnamed;

/**
 * What is known of a value source's primary value.
 */
public interface ValueInfo {
}
