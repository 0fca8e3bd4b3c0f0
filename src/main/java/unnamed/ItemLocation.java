package unnamed;

/**
 * A place in a document: the item it points at and the selection taken there. An editor item
 * reports where its timeline editor stands as one; the library browser lists one for an item.
 */
public class ItemLocation implements EditState {
    private final Object item;
    private final Object selection;

    public ItemLocation(final Object item, final Object selection) {
        this.item = item;
        this.selection = selection;
    }

    public Object getItem() {
        return item;
    }

    public Object getSelection() {
        return selection;
    }

    /** A location can be edited when it points at an item. */
    @Override
    public boolean isEditable() {
        return item != null;
    }
}
