/*
 * Declares SlotItem, whose one method answers an ancestor for a given class.
 */
package unnamed;

public interface SlotItem {

    Object getAncestor(Class<?> type);
}
