/*
 * Base for handlers of an envelope in one plugin slot; subclasses implement handle using the slot,
 * insertion point and index set at construction.
 */
package unnamed;

public abstract class SlotActionHandler<T> {
    protected PluginSlot pluginSlot;

    protected InsertionPoint2 insertionPoint2;

    protected int index;

    protected SlotActionHandler(PluginSlot pluginSlot, InsertionPoint2 insertionPoint2, int index)
    {
        this.pluginSlot = pluginSlot;
        this.insertionPoint2 = insertionPoint2;
        this.index = index;
    }

    protected abstract void handle(Envelope envelope);
}
