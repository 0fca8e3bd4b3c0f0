package unnamed;

/**
 * Ignores every message it receives.
 */
class NoteMessageHandler extends com.drarovan.ramona.core.PendingAction
{
    @Override
    protected void onMessage(final com.drarovan.ramona.core.MoveValidator result)
    {
    }
}
