/*
 * Marker interface: it adds no members to ExtensionPoint.
 */
package unnamed;

public interface ExtensionMarker4 extends ExtensionPoint {
}
