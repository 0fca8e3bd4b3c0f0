/*
 * Marker interface that adds no members to CollisionResolver.
 */
package unnamed;

public interface StateMarker2 extends CollisionResolver {
}
