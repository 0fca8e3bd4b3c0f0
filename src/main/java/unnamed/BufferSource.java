/*
 * Marker type: a buffer source adds no members of its own to ControlSurfaceNode.
 */
package unnamed;

public interface BufferSource extends ControlSurfaceNode
{
}
