/*
 * Declares no members, so its users can only hold, pass and cast it.
 */
package unnamed;

public interface FlagSet {
}
