/*
 * Adds no members to EntityReference and serves only as a separate type for it.
 */
package unnamed;

public interface EntityHandle extends EntityReference {
}
