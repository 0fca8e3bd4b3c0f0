/*
 * Access type for items; it declares no members of its own.
 */
package unnamed;

public interface ItemAccess {
}
