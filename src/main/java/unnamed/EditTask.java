package unnamed;

/**
 * An edit of a slot at an insertion point and index; a subclass does the edit in perform and tells
 * whether it can be undone.
 */
abstract class EditTask {
    private final PluginSlot slot;
    private final InsertionPoint2 insertionPoint;
    private final int index;

    protected EditTask(final PluginSlot slot, final InsertionPoint2 insertionPoint, final int index) {
        this.slot = slot;
        this.insertionPoint = insertionPoint;
        this.index = index;
    }

    public PluginSlot getSlot() {
        return slot;
    }

    public InsertionPoint2 getInsertionPoint() {
        return insertionPoint;
    }

    public int getIndex() {
        return index;
    }

    public abstract boolean isUndoable();

    protected abstract void perform() throws EditException;

    /** Finishes the edit once it is done, with the action that completes it. */
    protected abstract void complete(Action action);

    /** Does the edit. */
    public void run() throws EditException {
        perform();
    }
}
