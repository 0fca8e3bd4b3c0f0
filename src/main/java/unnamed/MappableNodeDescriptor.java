/*
 * Declares no members, so it serves only as a type for descriptors.
 */
package unnamed;

public interface MappableNodeDescriptor {
}
