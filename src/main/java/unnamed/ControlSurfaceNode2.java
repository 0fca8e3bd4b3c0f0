/*
 * Marker interface with no members; it only tags a type.
 */
package unnamed;

public interface ControlSurfaceNode2 {

}
