package unnamed;

/**
 * The view SceneColorTarget builds for a selection of scenes, and the template its editor is made
 * from: the selection target and the project it was made for.
 */
public class SceneView extends ClipTemplate implements SelectionView {
    private SelectionTarget target;
    private Project2 project;

    protected SceneView() {
    }

    public static SceneView create(final SelectionTarget target, final Project2 project) {
        final SceneView view = new SceneView();
        view.target = target;
        view.project = project;
        return view;
    }

    public SelectionTarget getSelectionTarget() {
        return target;
    }

    public Project2 getProject() {
        return project;
    }
}
