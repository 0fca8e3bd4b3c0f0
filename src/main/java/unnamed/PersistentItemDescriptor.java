/*
 * Marker type for persistent item descriptors; it declares no methods.
 */
package unnamed;

public interface PersistentItemDescriptor {
}
