/*
 * Declares an empty item type, with no members of its own.
 */
package unnamed;

public interface AbstractItem {
}
