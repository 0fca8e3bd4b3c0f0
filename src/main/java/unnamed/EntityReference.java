package unnamed;

/**
 * Base type that {@link EntityHandle} extends; it declares no members of its own.
 */
public interface EntityReference {
}
