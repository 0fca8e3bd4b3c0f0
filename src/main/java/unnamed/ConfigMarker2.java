/*
 * Marker interface that adds no members to ConfigMarkerBase.
 */
package unnamed;

public interface ConfigMarker2 extends ConfigMarkerBase {
}
