/*
 * Declares an empty interface, so ItemObject serves purely as a type.
 */
package unnamed;

public interface ItemObject {
}
