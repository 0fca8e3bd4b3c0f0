/*
 * Marker interface with no members; it adds no behaviour to implementers.
 */
package unnamed;

public interface EngineDeviceDescriptor {
}
