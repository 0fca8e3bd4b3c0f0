/*
 * Callbacks a drop site gets during a drag: accepts decides whether it takes part, and the four
 * event hooks do nothing unless overridden.
 */
package unnamed;

public interface DropListener
{
    boolean accepts(DragState state);

    default void onHover(final DragState state)
    {
    }

    default void onEnter(final DragState state)
    {
    }

    default void onLeave(final DragState state)
    {
    }

    default void onExit(final DragState state)
    {
    }

    DropListener NO_OP = new AcceptAllDropListener();
    DropListener ROOT = new RootDropListener();
}
