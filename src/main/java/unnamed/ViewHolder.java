package unnamed;

/**
 * Implemented by TimeSignaturePropertiesBase, the only file that names it: the descriptor and copy
 * accessors it answers (the widget descriptor, or a duplicate of the holder, under each type).
 */
public interface ViewHolder {
    ItemDescriptor getResourceDescriptor();

    WidgetSpec getViewDescriptor();

    Copyable2 asUiBuilder();

    WidgetSpec getStateDescriptor();

    BaseItemType getItemType();

    BaseItem asItem();

    CellWidgetBase getCellDescriptor();
}
