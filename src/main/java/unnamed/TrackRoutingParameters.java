/*
 * Adds no members of its own; it only extends SnapSettings.
 */
package unnamed;

public interface TrackRoutingParameters extends SnapSettings {
}
