/*
 * Marker interface that adds no members to ResourceTag for resources.
 */
package unnamed;

public interface Tagged6 extends ResourceTag {
}
