/*
 * Marker interface that adds no members to ResourceTag.
 */
package unnamed;

public interface Described4 extends ResourceTag {
}
