package unnamed;

/**
 * What a drop of clipboard content on an insertion point does: the slot it was made from, the point,
 * and the index it inserts at. Performing it within an action inserts the content.
 */
public abstract class DropAction extends DropOperation {
    protected DropAction(final PluginSlot slot, final InsertionPoint2 insertionPoint, final int index) {
        super(slot, insertionPoint, index);
    }

    public PluginSlot getSlot() {
        return slot;
    }

    public InsertionPoint2 getInsertionPoint() {
        return point;
    }

    public int getIndex() {
        return index;
    }

    /** Performs the drop within the action. */
    protected abstract void perform(Action action);

    /** The drop operation's step: performing the drop within the action. */
    @Override
    protected void apply(final Action action) {
        perform(action);
    }
}
