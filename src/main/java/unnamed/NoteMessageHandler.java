/*
 * A pending action whose item visit does nothing to the validator.
 */
package unnamed;

class NoteMessageHandler extends com.drarovan.ramona.core.PendingAction
{
    @Override
    protected void visitItems(final com.drarovan.ramona.core.MoveValidator result)
    {
    }
}
