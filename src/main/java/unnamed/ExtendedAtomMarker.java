/*
 * Marker interface that adds nothing to AtomMarker; implementing it only tags the type.
 */
package unnamed;

public interface ExtendedAtomMarker extends AtomMarker {
}
