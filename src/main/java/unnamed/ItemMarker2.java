/*
 * Declares ItemMarker2 as an interface with no methods or constants.
 */
package unnamed;

public interface ItemMarker2 {
}
