package unnamed;

/**
 * Ties a command to the button that shows it.
 */
public final class CommandBinding {

    private CommandBinding() {
    }

    /**
     * The command, when run from a menu or a shortcut, clicks the button: the button's selected
     * state and action follow it as they do a click.
     */
    public static void bind(final ToggleButton button, final ToggleCommand command) {
        command.setAction(button::click);
    }

    private static final java.util.Map<Command, BoundCommand> BOUND = new java.util.HashMap<>();

    /**
     * Binds the action to the command, until the returned binding is removed; a later binding of
     * the same command replaces it.
     */
    public static BoundCommand bind(final Command command, final Runnable action) {
        final BoundCommand binding = new BoundCommand(command, action);
        synchronized (BOUND) {
            BOUND.put(command, binding);
        }
        return binding;
    }

    static void unbind(final BoundCommand binding) {
        synchronized (BOUND) {
            BOUND.remove(binding.getCommand(), binding);
        }
    }
}
