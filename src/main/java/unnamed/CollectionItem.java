/*
 * Combines CollectionEntry and ListElement, adding no members of its own.
 */
package unnamed;

public interface CollectionItem extends CollectionEntry, ListElement {
}
