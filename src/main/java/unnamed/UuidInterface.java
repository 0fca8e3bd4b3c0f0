package unnamed;

/**
 * Marks a resource whose identity is a UUID.
 */
public interface UuidInterface {
}
