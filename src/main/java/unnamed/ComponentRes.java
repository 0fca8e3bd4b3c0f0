/*
 * Marker type with no members; users can only hold and pass it.
 */
package unnamed;

public interface ComponentRes {
}
