/*
 * Extends TrackDescriptor and adds no members of its own.
 */
package unnamed;

public interface DescriptorType extends TrackDescriptor {
}
