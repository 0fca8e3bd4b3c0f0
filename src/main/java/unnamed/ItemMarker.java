/*
 * Marker interface that adds no members beyond those of ItemTagBase.
 */
package unnamed;

public interface ItemMarker extends ItemTagBase {
}
