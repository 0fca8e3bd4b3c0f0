/*
 * An empty interface whose implementers gain no methods, only its type.
 */
package unnamed;

public interface OwnedState {
}
