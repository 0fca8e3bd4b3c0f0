/*
 * Declares no members; it is only a type that other code can name.
 */
package unnamed;

public interface EventState {
}
