/*
 * Declares no members, so any class can implement it without providing anything.
 */
package unnamed;

public interface Collision {
}
