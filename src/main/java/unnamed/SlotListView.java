package unnamed;

public interface SlotListView {

    void setItemFactory(WidgetFactory6 widgetFactory6);

    void setBackground(TrackItemRef trackItemRef);

    void setItems(Object value);

    Target getTargetFor(SlotItem slotItem);
}
