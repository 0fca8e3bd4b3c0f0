package unnamed;

import com.drarovan.ramona.core.UndoSection;

/**
 * An undo section that is one undo step of its project: begin opens the step, end finishes it.
 * The project keeps no name for its steps, so the label is not kept.
 */
public abstract class UndoStepSection implements UndoSection {
    private Project2 project;

    @Override
    public boolean begin(final Project2 project, final String label) {
        if (project == null) {
            return false;
        }
        this.project = project;
        project.beginUndoStep();
        return true;
    }

    @Override
    public void end() {
        assert AssertUtil.check(project != null);
        project.finishTransaction();
        project = null;
    }
}
