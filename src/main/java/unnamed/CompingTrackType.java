/*
 * An empty interface: it gives the types that carry it no members.
 */
package unnamed;

public interface CompingTrackType {
}
