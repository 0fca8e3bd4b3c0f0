/*
 * Marker interface with no members; DescriptorFactory returns its port descriptions as this type.
 */
package unnamed;

public interface Descriptor {
}
