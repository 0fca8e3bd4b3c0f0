package unnamed;

public abstract class SlotListView extends Target {

    public abstract void setItemFactory(WidgetFactory6 widgetFactory6);

    public abstract void setItems(Object value);

    public abstract Target getTargetFor(SlotItem slotItem);
}
