/*
 * Marker interface declaring no members; it only names a shared type.
 */
package unnamed;

public interface ResBase {
}
