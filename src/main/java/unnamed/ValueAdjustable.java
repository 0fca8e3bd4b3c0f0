/*
 * Declares no members; types implement it only as a marker.
 */
package unnamed;

public interface ValueAdjustable {
}
