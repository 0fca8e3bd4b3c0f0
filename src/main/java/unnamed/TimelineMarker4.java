/*
 * Declares no members of its own and only extends TimelineMarkerBase.
 */
package unnamed;

public interface TimelineMarker4 extends TimelineMarkerBase {
}
