/*
 * Marker interface adding no members of its own to SurfaceElement.
 */
package unnamed;

public interface ControlSurface2 extends SurfaceElement {
}
