/*
 * Marker type for a serializable object; it declares no members.
 */
package unnamed;

public interface SerializableObject {
}
