package unnamed;

/**
 * Base of a selection mode: the area it covers, the state it was entered with and whether it is
 * the active mode.
 */
public abstract class BaseSelectionMode {
    private int width;

    private int height;

    private Object state;

    private boolean active;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Redraws the mode for its current size, state and activity.
     */
    public abstract void refresh();

    /**
     * Entering starts from no state; the subclass sets the one it works on.
     */
    public void onEnter() {
        this.state = null;
    }

    /**
     * Leaving drops the state the mode was entered with.
     */
    public void onExit() {
        this.state = null;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public void setActive(boolean active) {
        if (this.active != active) {
            this.active = active;
            refresh();
        }
    }
}
