/*
 * Marker interface extending ElementBase without adding members.
 */
package unnamed;

public interface SectionMarker extends ElementBase {
}
