/*
 * Marker interface that extends the control surface node type without adding any members.
 */
package unnamed;

public interface AudioFileMarker extends ControlSurfaceNode
{
}
