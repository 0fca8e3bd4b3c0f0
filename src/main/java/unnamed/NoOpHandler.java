/*
 * Pending action whose item visit does nothing for any move validator.
 */
package unnamed;

class NoOpHandler extends com.drarovan.ramona.core.PendingAction
{
    @Override
    protected void visitItems(final com.drarovan.ramona.core.MoveValidator event)
    {
    }
}
