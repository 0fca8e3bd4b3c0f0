package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * The selection of an editor that drags add the items they grab to before they move them.
 */
public abstract class SelectionContext extends AbstractEditorItem implements StateSource {
    protected SelectionContext(final EditorResultHolder resultHolder) {
        super(resultHolder);
    }

    /**
     * Adds the item (a resource of the editor) to the selection, as {@link #select}.
     */
    public void addToSelection(final Object item) {
        select((Res) item);
    }

    /** The model of the items selected in the editor. */
    public abstract SelectionModel getSelectionModel();

    /** The edits the editor can undo, latest last. */
    public abstract EditHistory getUndoHistory();

    /** The edits the editor can redo. */
    public abstract EditHistory getRedoHistory();
}
