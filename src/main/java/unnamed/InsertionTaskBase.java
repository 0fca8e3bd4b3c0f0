package unnamed;

/**
 * A task that inserts content at an insertion point once its payload is there: the slot it stands
 * for, the point and the index there. The subclass gives the insertion itself.
 */
abstract class InsertionTaskBase {

    private final PluginSlot slot;
    private final InsertionPoint2 insertion;
    private final int index;

    protected InsertionTaskBase(PluginSlot slot, InsertionPoint2 insertion, int index) {
        this.slot = slot;
        this.insertion = insertion;
        this.index = index;
    }

    public PluginSlot getSlot() {
        return slot;
    }

    public InsertionPoint2 getInsertion() {
        return insertion;
    }

    public int getIndex() {
        return index;
    }

    /** Runs the insertion with the payload it waited for. */
    protected abstract void perform(TaskPayload payload);
}
