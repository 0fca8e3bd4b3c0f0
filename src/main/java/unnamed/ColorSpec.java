/*
 * Adds no members to TrackItemRef, so it serves only as a distinct type.
 */
package unnamed;

public interface ColorSpec extends TrackItemRef {
}
