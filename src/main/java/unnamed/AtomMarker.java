package unnamed;

/**
 * Base type that {@link ExtendedAtomMarker} extends; it declares no members of its own.
 */
public interface AtomMarker {
}
