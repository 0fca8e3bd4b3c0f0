/*
 * An item that returns its descriptor and can copy itself.
 */
package unnamed;

public interface PersistentItem {

    PersistentItemDescriptor getPersistentItemDescriptor();

    PersistentItem copyPersistentItem();
}
