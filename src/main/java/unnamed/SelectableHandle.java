/*
 * Marker interface; it extends HandleType and declares no members of its own.
 */
package unnamed;

public interface SelectableHandle extends HandleType {
}
