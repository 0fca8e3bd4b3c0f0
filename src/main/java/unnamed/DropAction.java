package unnamed;

/**
 * What a drop of clipboard content on an insertion point does: the slot it was made from, the point,
 * and the index it inserts at. Performing it within an action inserts the content.
 */
public abstract class DropAction implements InsertionAction {
    protected final PluginSlot slot;
    protected final InsertionPoint2 insertionPoint;
    protected final int index;

    protected DropAction(final PluginSlot slot, final InsertionPoint2 insertionPoint, final int index) {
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

    /** Performs the drop within the action. */
    protected abstract void perform(Action action);
}
