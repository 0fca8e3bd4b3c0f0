package unnamed;

/**
 * A command of a view: a label, an optional shortcut and the action it runs.
 */
public class CommandItem implements ViewItem {
    private final String label;
    private Shortcut shortcut;
    private Runnable action;

    protected CommandItem(final String label) {
        this.label = label;
    }

    public static CommandItem create(final String label) {
        return new CommandItem(label);
    }

    public String getLabel() {
        return label;
    }

    public void setShortcut(final Shortcut shortcut) {
        this.shortcut = shortcut;
    }

    public void setAction(final Runnable action) {
        this.action = action;
    }

    /**
     * Runs the action; nothing happens while none is set.
     */
    public void run() {
        if (action != null) {
            action.run();
        }
    }
}
