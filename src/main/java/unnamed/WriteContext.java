/*
 * An empty type; it declares no members for its users to call.
 */
package unnamed;

public interface WriteContext {
}
