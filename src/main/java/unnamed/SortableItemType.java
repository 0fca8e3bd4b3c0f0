/*
 * Declares no members, so it serves purely as a type to name.
 */
package unnamed;

public interface SortableItemType {
}
