/*
 * Drop listener that accepts every drag state and keeps the do-nothing event defaults.
 */
package unnamed;

class AcceptAllDropListener implements DropListener
{
    @Override
    public boolean accepts(final DragState state)
    { return true; }
}
