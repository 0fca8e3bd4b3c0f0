/*
 * Marker interface without members; CollectionItem extends it with ListElement.
 */
package unnamed;

public interface CollectionEntry {
}
