package unnamed;

/**
 * Marks a model object whose identity is a UUID.
 */
public interface UuidEntity {
}
