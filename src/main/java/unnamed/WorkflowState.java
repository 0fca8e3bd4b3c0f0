package unnamed;

/**
 * Whether the workflow mode of a document tree is active: the mode sets it when it is entered and
 * clears it when it is left.
 */
public class WorkflowState {
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }
}
