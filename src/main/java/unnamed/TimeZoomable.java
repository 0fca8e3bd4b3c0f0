/*
 * Declares no members of its own; it only extends ControlSurfaceNode.
 */
package unnamed;

public interface TimeZoomable extends ControlSurfaceNode {

}
