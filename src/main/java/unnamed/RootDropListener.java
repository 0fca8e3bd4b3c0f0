package unnamed;

/**
 * The drop listener at the root of the widget tree: a drag that reaches it found no widget that
 * takes it, so it is refused.
 */
class RootDropListener implements DropListener
{
    @Override
    public boolean accepts(final DragState state)
    { return false; }
}
