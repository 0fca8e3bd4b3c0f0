/*
 * Adds no members to Marker; implementing it only tags a type.
 */
package unnamed;

public interface ModeMarker
  extends Marker {
}
