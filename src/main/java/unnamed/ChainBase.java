package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of a chain made for a selection in a project (ModuleChain). It keeps the selection target
 * and the project it was set up with, and is made in steps: setup, initParams, then postInit.
 */
public abstract class ChainBase extends ModelObject {
    private SelectionTarget selectionTarget;
    private ProjectContext projectContext;

    protected ChainBase() {
    }

    /** The first step of making the chain: the model object's first step; the chain keeps both. */
    protected void setup(final SelectionTarget selectionTarget, final ProjectContext projectContext) {
        initialize();
        this.selectionTarget = selectionTarget;
        this.projectContext = projectContext;
    }

    /** The step that follows setup; see {@link #setUp()}. */
    protected void initParams() {
        setUp();
    }

    /** The last step of making the chain; see {@link #finishInit()}. */
    public void postInit() {
        finishInit();
    }

    /** The selection the chain was set up for. */
    public SelectionTarget getSelectionTarget() {
        return selectionTarget;
    }

    /** The project the chain was set up in. */
    public ProjectContext getProjectContext() {
        return projectContext;
    }
}
