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
}
