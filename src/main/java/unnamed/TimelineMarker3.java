/*
 * Declares a marker interface that adds nothing to RemoteControlsSettings.
 */
package unnamed;

public interface TimelineMarker3 extends RemoteControlsSettings {
}
