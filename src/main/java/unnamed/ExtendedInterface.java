package unnamed;

/**
 * A resource with members beyond its base statement source.
 */
public interface ExtendedInterface {
}
