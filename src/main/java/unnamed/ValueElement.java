/*
 * Declares no members, so it is only a type to pass.
 */
package unnamed;

public interface ValueElement {
}
