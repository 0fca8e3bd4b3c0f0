package unnamed;

/**
 * A project's view as one editor shows it: the project's selection target and the editor it is
 * shown in.
 */
public class ProjectEditorView {
    private final SelectionTarget target;
    private final ArrangementEditor editor;

    public ProjectEditorView(final SelectionTarget target, final ArrangementEditor editor) {
        this.target = target;
        this.editor = editor;
    }

    public SelectionTarget getTarget() {
        return target;
    }

    public ArrangementEditor getEditor() {
        return editor;
    }
}
