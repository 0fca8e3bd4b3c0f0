/*
 * Marker interface extending ItemSet for sets of image panel items.
 */
package unnamed;

public interface ImagePanelItemSet extends ItemSet {
}
