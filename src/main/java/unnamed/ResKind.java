/*
 * Marker interface declaring no members; it exists only as a type.
 */
package unnamed;

public interface ResKind {
}
