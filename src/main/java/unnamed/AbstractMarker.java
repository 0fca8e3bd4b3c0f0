package unnamed;

/**
 * Base type that {@link ExtensionMarker5} extends; it declares no members of its own.
 */
public interface AbstractMarker {
}
