/*
 * Marker interface declaring no members; it only names a type.
 */
package unnamed;

public interface Resettable {
}
