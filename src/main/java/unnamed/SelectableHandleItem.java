/*
 * Marker interface; it extends SelectableHandle and declares no members of its own.
 */
package unnamed;

public interface SelectableHandleItem extends SelectableHandle {
}
