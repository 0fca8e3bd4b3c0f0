/*
 * Marker type for persistent objects; it declares no methods.
 */
package unnamed;

public interface PersistentObject {
}
