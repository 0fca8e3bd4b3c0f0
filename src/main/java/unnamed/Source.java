package unnamed;

/**
 * Something a provider exposes as the origin of its values; subscribable sources hand them to
 * consumers.
 */
public interface Source {
}
