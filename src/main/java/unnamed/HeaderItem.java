/*
 * Declares no members; implementers share only this type as a marker.
 */
package unnamed;

public interface HeaderItem {
}
