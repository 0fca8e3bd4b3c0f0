/*
 * An empty interface: it declares no methods, so implementing it asks nothing.
 */
package unnamed;

public interface BooleanSnapshotBase {
}
