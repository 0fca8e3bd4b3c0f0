package unnamed;

public interface ButtonSpec {
    void setIndex(int index);

    void setEnabled(boolean flag);

    void setWidgetFactory(WidgetFactoryAdapter widgetFactoryAdapter);

    void setCollection(IndexedCollection indexedCollection);
}
