/*
 * Marker type; InsertionSource.prepare takes one without reading it.
 */
package unnamed;

public interface InsertionTarget {
}
