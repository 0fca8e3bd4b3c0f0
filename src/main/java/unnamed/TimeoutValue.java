/*
 * Marker type with no members; Timeout implements it, and TimeoutBinding holds one.
 */
package unnamed;

public interface TimeoutValue {
}
