/*
 * Declares no members of its own; it only gives ControlView a distinct type.
 */
package unnamed;

public interface ControlSurfaceView extends ControlView 
{
	
}
