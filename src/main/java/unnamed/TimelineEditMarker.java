/*
 * Declares no members and only extends RemoteControlsSettings under its own name.
 */
package unnamed;

public interface TimelineEditMarker extends RemoteControlsSettings {
}
