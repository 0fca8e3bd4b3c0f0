package unnamed;

/**
 * An action that takes a step back and forward again: {@link #undo()} and {@link #redo()} run the
 * subclass's {@link #performUndo()} and {@link #performRedo()} (DocumentThreadAction undoes and redoes
 * its document).
 */
abstract class UndoRedoAction {
    public void undo() {
        performUndo();
    }

    public void redo() {
        performRedo();
    }

    protected abstract void performUndo();

    protected abstract void performRedo();
}
