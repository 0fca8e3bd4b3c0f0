package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The resource a clip action makes for a selection in a project (AbstractClipAction.createResource):
 * it names the action, the selection it was made for and the project that selection lies in.
 */
public class ActionResource extends ModelObject implements ResourceEntry {
    private final AbstractClipAction action;
    private final SelectionTarget selection;
    private final Project2 project;

    public ActionResource(final AbstractClipAction action, final SelectionTarget selection, final Project2 project) {
        this.action = action;
        this.selection = selection;
        this.project = project;
    }

    public AbstractClipAction getAction() {
        return action;
    }

    public SelectionTarget getSelection() {
        return selection;
    }

    public Project2 getProject() {
        return project;
    }
}
