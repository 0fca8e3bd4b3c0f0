/*
 * An interface with no members and no supertype, used by type alone.
 */
package unnamed;

public interface ListedItem {
}
