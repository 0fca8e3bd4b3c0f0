package unnamed;

/**
 * A command's action as {@link CommandBinding#bind(Command, Runnable)} bound it, until it is
 * removed again.
 */
public final class BoundCommand {
    private final Command command;
    private final Runnable action;

    BoundCommand(final Command command, final Runnable action) {
        this.command = command;
        this.action = action;
    }

    public Command getCommand() {
        return command;
    }

    public Runnable getAction() {
        return action;
    }

    /** Unbinds the action from the command, unless another action was bound to it since. */
    public void remove() {
        CommandBinding.unbind(this);
    }
}
