/*
 * Marker interface extending Capability, with no members of its own.
 */
package unnamed;

public interface CapabilityExtension extends Capability {
}
