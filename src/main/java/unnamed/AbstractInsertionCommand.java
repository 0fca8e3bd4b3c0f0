package unnamed;

/**
 * An insertion command that performs its insertion either at once or, when it is asynchronous,
 * through the action it runs in, which completes once the insertion is done.
 */
public abstract class AbstractInsertionCommand extends InsertionCommand {

    protected AbstractInsertionCommand(final PluginSlot slot, final InsertionPoint2 insertionPoint, final int flags) {
        super(slot, insertionPoint, flags);
    }

    /** Whether the insertion completes later, through the action it runs in. */
    public abstract boolean isAsync();

    /** Performs the insertion at once. */
    protected abstract void perform() throws InsertionException;

    /** Performs the insertion through the action, which completes once it is done. */
    protected abstract void execute(Action action);

    @Override
    protected void run(final Action action) {
        if (isAsync()) {
            execute(action);
            return;
        }
        try {
            perform();
        } catch (final InsertionException e) {
            throw new IllegalStateException(e);
        }
    }
}
