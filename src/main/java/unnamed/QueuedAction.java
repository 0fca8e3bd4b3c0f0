/*
 * Abstract base for an action queued on a plug-in slot at an insertion point and index; each
 * subclass states whether it is undoable and supplies its execute and perform steps.
 */
package unnamed;

public abstract class QueuedAction {
    protected PluginSlot pluginSlot;

    protected InsertionPoint2 insertionPoint2;

    protected int index;

    protected QueuedAction(PluginSlot pluginSlot, InsertionPoint2 insertionPoint2, int index)
    {
        this.pluginSlot = pluginSlot;
        this.insertionPoint2 = insertionPoint2;
        this.index = index;
    }

    public abstract boolean isUndoable();

    protected abstract void execute() throws ActionException;

    protected abstract void perform(Action action);
}
