package unnamed;

/**
 * Base type that {@link FacetExtension} extends; it declares no members of its own.
 */
public interface Facet {
}
