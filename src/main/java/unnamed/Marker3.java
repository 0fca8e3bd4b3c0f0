/*
 * Declares a marker interface that adds no members to AtomTypeMarker.
 */
package unnamed;

public interface Marker3
    extends AtomTypeMarker {

}
