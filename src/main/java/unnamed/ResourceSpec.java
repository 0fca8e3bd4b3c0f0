/*
 * Returned by ResourceBase.getSpec; declares no members of its own.
 */
package unnamed;

public interface ResourceSpec {
}
