/*
 * Adds no members of its own; only extends TrackEndpoint.
 */
package unnamed;

public interface TrackSource2 extends TrackEndpoint {
}
