/*
 * Declares no members; it only extends WidgetMarker, so implementing types gain nothing beyond it.
 */
package unnamed;

public interface CellWidgetMarker extends WidgetMarker {
}
