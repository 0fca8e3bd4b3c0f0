/*
 * Declares no members of its own, so it works purely as a type.
 */
package unnamed;

public interface ControlOwner {
}
