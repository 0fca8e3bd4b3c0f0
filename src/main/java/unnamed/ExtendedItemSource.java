/*
 * Marker interface extending ItemSource without adding any methods.
 */
package unnamed;

public interface ExtendedItemSource extends ItemSource {
}
