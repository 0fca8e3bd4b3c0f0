package unnamed;

public abstract class ItemListModel extends com.drarovan.ramona.core.ValueObject {

    public abstract void itemInserted(PaletteItem item, int index);

    protected abstract void itemRemoved(PaletteItem item, int index, boolean flag);
}
