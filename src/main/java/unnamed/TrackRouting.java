/*
 * An empty interface; it declares no methods for implementers to supply.
 */
package unnamed;

public interface TrackRouting {
}
