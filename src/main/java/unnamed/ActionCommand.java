package unnamed;

/**
 * A command of an editor: the action it stands for, the work it does when run and the label it
 * shows (by default the action's name).
 */
public class ActionCommand {
    private final ActionDescriptor actionDescriptor;
    private final Runnable action;
    private String label;

    protected ActionCommand(final ActionDescriptor actionDescriptor, final Runnable action) {
        this.actionDescriptor = actionDescriptor;
        this.action = action;
        this.label = actionDescriptor.getDisplayName();
    }

    public static ActionCommand create(final ActionDescriptor actionDescriptor, final Runnable action) {
        return new ActionCommand(actionDescriptor, action);
    }

    public ActionDescriptor getActionDescriptor() {
        return actionDescriptor;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(final String text) {
        this.label = text;
    }

    /** Does the command's work. */
    public void run() {
        action.run();
    }
}
