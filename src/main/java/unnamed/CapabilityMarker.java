/*
 * Marker interface that extends Capability and adds no members of its own.
 */
package unnamed;

public interface CapabilityMarker extends Capability {

}
