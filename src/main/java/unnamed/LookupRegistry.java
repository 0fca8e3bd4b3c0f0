/*
 * Declares an empty interface that has no members of its own.
 */
package unnamed;

public interface LookupRegistry {
}
