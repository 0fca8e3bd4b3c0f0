package unnamed;

/**
 * An entry of a context menu that runs an action when chosen, while it is enabled.
 */
public class ActionMenuItem extends Target {
    private final String title;
    private final Runnable action;

    public ActionMenuItem(final String title, final Runnable action) {
        this.title = title;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public Runnable getAction() {
        return action;
    }

    /**
     * Runs the action, if the item is enabled.
     */
    public void choose() {
        if (isEnabled() && action != null) {
            action.run();
        }
    }

    /**
     * Whether the item can be chosen, as the property that values bind to.
     */
    public KeyHandle getTarget() {
        return enabledProperty();
    }
}
