/*
 * Marker interface without members; implementing it only tags a type.
 */
package unnamed;

public interface CollectionDescriptor {
}
