package unnamed;

/**
 * A command that inserts clipboard content at an insertion point, as the clipboard's insertion
 * factory makes it for the point: the slot it was made from, the point, and the insertion flags it
 * was made with. Running it within an action performs the insertion.
 */
public abstract class InsertionCommand implements InsertionResult {
    protected final PluginSlot slot;
    protected final InsertionPoint2 insertionPoint;
    protected final int flags;
    /** The insert modifiers held when the command was made. */
    private ModifierState modifiers;

    protected InsertionCommand(final PluginSlot slot, final InsertionPoint2 insertionPoint, final int flags) {
        this.slot = slot;
        this.insertionPoint = insertionPoint;
        this.flags = flags;
    }

    public PluginSlot getSlot() {
        return slot;
    }

    public InsertionPoint2 getInsertionPoint() {
        return insertionPoint;
    }

    public int getFlags() {
        return flags;
    }

    /** Records the insert modifiers the command was made under. */
    public void setModifiers(final ModifierState modifiers) {
        this.modifiers = modifiers;
    }

    /** Performs the insertion within the action. */
    protected abstract void run(Action action);
}
