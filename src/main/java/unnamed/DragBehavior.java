/*
 * Marker interface: a Behavior for dragging that adds no members of its own.
 */
package unnamed;

public interface DragBehavior extends Behavior
{
}
