package unnamed;

/**
 * Base type that {@link Described} extends; it declares no members of its own.
 */
public interface DescriptionProvider {
}
