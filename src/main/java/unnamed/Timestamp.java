/*
 * Declares no members, so it names a type and nothing more.
 */
package unnamed;

public interface Timestamp {
}
