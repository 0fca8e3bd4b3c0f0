/*
 * Marker type for send state; it declares no members.
 */
package unnamed;

public interface SendState {
}
