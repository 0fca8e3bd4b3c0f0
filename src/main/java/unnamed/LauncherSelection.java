package unnamed;

/**
 * The selection of the clip launcher that content slides of launcher clips work on.
 */
public abstract class LauncherSelection extends AbstractEditorItem {
    protected LauncherSelection(EditorResultHolder resultHolder) {
        super(resultHolder);
    }
}
