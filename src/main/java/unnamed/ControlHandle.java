/*
 * Marker interface that adds no members to ControlHandleBase.
 */
package unnamed;

public interface ControlHandle extends ControlHandleBase
{
}
