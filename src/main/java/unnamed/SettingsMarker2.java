/*
 * Marker interface that adds no members to SettingsMarker.
 */
package unnamed;

public interface SettingsMarker2 extends SettingsMarker {
}
