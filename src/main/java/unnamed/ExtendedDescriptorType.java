/*
 * Marker extending DescriptorType that adds no members of its own.
 */
package unnamed;

public interface ExtendedDescriptorType extends DescriptorType {}
