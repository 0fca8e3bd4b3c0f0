package unnamed;

/**
 * Base type that {@link ExtensionMarker4} extends; it declares no members of its own.
 */
public interface ExtensionPoint {
}
