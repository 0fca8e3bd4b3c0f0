/*
 * An interface with no members, so a value of this type offers no calls through it.
 */
package unnamed;

public interface DisplayOption {
}
