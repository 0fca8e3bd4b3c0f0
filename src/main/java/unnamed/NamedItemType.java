/*
 * Declares a member-less interface, so implementers need no methods for it.
 */
package unnamed;

public interface NamedItemType {
}
