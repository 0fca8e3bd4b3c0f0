/*
 * Marker interface extending Facet, with no members of its own.
 */
package unnamed;

public interface FacetExtension extends Facet {
}
