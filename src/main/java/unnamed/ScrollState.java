/*
 * Declares no members, so code can only hold and pass values of this type.
 */
package unnamed;

public interface ScrollState {
}
