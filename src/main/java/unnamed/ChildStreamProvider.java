/*
 * A marker type declaring no members, so implementing it requires nothing.
 */
package unnamed;

public interface ChildStreamProvider {
}
