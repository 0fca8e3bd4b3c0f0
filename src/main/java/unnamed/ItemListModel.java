package unnamed;

public abstract class ItemListModel {
    // NP-TODO void completeCreation(): called on a subclass that does not have it

    // NP-TODO boolean isCreated(): called on a subclass that does not have it

    public abstract void itemInserted(PaletteItem item, int index);

    protected abstract void itemRemoved(PaletteItem item, int index, boolean flag);
}
