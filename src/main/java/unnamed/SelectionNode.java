package unnamed;

/**
 * A node that follows a selection: it is attached to the selection target and the project that
 * target belongs to, and its subclasses read them when they refresh.
 */
public abstract class SelectionNode {
    protected SelectionTarget selectionTarget;
    protected Project2 project;

    /**
     * Attaches the node to the target and its project, in place of those it was attached to before.
     */
    protected void attach(final SelectionTarget selectionTarget, final Project2 project) {
        this.selectionTarget = selectionTarget;
        this.project = project;
    }
}
