package unnamed;

/**
 * The application's cursor over one clip launcher matrix: the selection cursor of its slots and
 * scenes.
 */
public class LauncherCursor {
    private final SelectionCursor selectionCursor;

    public LauncherCursor(final SelectionCursor selectionCursor) {
        this.selectionCursor = selectionCursor;
    }

    public SelectionCursor getSelectionCursor() {
        return selectionCursor;
    }
}
