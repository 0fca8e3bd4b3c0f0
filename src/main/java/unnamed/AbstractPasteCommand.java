package unnamed;

/**
 * A paste carried out as an undoable command at an insertion point, with the modifiers held when
 * it was made. The command applies its change through the action it is run in.
 */
public abstract class AbstractPasteCommand implements InsertionOperation {
    private final PluginSlot site;
    private final InsertionPoint2 insertionPoint;
    private final int modifiers;
    private Action action;

    protected AbstractPasteCommand(final PluginSlot site, final InsertionPoint2 insertionPoint, final int modifiers) {
        this.site = site;
        this.insertionPoint = insertionPoint;
        this.modifiers = modifiers;
    }

    public PluginSlot getSite() {
        return site;
    }

    public InsertionPoint2 getInsertionPoint() {
        return insertionPoint;
    }

    public int getModifiers() {
        return modifiers;
    }

    public Action getAction() {
        return action;
    }

    /**
     * The action (undo step) the command is run in.
     */
    public void setAction(final Action action) {
        this.action = action;
    }

    public boolean canUndo() {
        return true;
    }

    /**
     * Makes the change, recorded in the action.
     */
    protected abstract void apply(Action action);

    protected void execute() throws PasteException {
        apply(action);
    }
}
