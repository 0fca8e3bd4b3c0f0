/*
 * Marker interface that adds no members to FilterElement.
 */
package unnamed;

public interface FilterMatcherLike extends FilterElement {
}
