/*
 * Declares no members; AudioRouteRef extends it with a key and selection.
 */
package unnamed;

public interface AudioRouteKey {
}
