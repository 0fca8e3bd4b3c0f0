/*
 * Marker interface extending NumericValue without adding members.
 */
package unnamed;

public interface ExtendedMarker2 extends NumericValue {
}
