/*
 * An interface with no members and no supertypes, used by name alone.
 */
package unnamed;

public interface ValueSourceClip {
}
