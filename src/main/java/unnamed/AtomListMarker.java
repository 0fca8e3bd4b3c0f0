/*
 * Marker interface that adds nothing to ListTypeMarker; implementing it only tags the type.
 */
package unnamed;

public interface AtomListMarker extends ListTypeMarker {
}
