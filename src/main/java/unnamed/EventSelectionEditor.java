package unnamed;

public abstract class EventSelectionEditor {
    private SelectionTarget target;

    private Project2 project;

    private ValueEditOperation operation;

    /**
     * The drag under way between startDragEdit and endDrag or cancelDrag, else null.
     */
    protected DragMoveAction dragAction;

    protected final void setup(SelectionTarget target, Project2 project) {
        this.target = target;
        this.project = project;
    }

    protected Project2 getProject() {
        return project;
    }

    protected ValueEditOperation getOperation() {
        return operation;
    }

    /**
     * The events the editor works on, in the order they were selected.
     */
    protected abstract java.util.List getSelectedEvents();

    protected int getSelectedEventCount() {
        return getSelectedEvents().size();
    }

    /**
     * The selected event at the index, in the order of getSelectedEvents.
     */
    protected Breakpoint2 getSelectedEvent(final int index) {
        return (Breakpoint2) getSelectedEvents().get(index);
    }

    /**
     * Opens an undoable edit of the given name on the project; endUndoableEdit closes it.
     */
    protected void startUndoableEdit(final String name) {
        project.startTransaction(name);
    }

    protected void endUndoableEdit() {
        project.finishTransaction();
    }

    protected abstract ValueEditOperation createOperation();

    /**
     * Starts an edit of the selected events with a new operation from createOperation.
     */
    protected void beginEdit() {
        operation = createOperation();
    }

    /**
     * Brings the operation up to the selection: makes one when there is none yet, then reads the
     * selected events' values again.
     */
    protected void updateState() {
        if (operation == null) {
            operation = createOperation();
        }
        operation.update();
    }

    protected abstract void increaseValues(boolean fine);

    protected abstract void decreaseValues(boolean fine);

    protected abstract void startDragEdit();

    protected abstract void updateDrag(double timeOffset, double valueOffset);

    protected abstract void endDrag();

    protected abstract void cancelDrag();

    protected abstract void applyHistogramEdit(long seed, double amount, double spread, double bias);
}
