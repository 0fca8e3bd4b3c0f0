/*
 * Marker type for a serial descriptor; it declares no members.
 */
package unnamed;

public interface SerialDescriptor {
}
