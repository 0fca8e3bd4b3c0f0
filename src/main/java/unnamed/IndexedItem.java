/*
 * Declares a single accessor for an item's integer index.
 */
package unnamed;

public interface IndexedItem {
    int getIndex();
}
