/*
 * An empty type that declares no members and extends nothing.
 */
package unnamed;

public interface LaneSpan {
}
