package unnamed;

/**
 * A side browser seen under the types it stands for: its toolbar descriptor, or a copy of it.
 */
public interface ISideBrowserBase {
    ItemDescriptor asItemDescriptor();
    ToolbarWidgetType asToolbarWidget();
    BaseItemType asItemType();
    BaseItem asItem();
    CellWidgetBase asCellWidget();
    ItemAccess asItemAccess();
    WidgetSpec asWidgetSpec();
    AbstractSpec asAbstractSpec();
    ItemFactory asItemFactory();
}
