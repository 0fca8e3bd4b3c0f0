package unnamed;

/**
 * Base type that {@link FilterMatcherLike} extends; it declares no members of its own.
 */
public interface FilterElement {
}
