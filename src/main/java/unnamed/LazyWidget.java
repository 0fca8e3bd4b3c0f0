package unnamed;

public interface LazyWidget<T> {
    void setFactory(Object value);

    Object getWidget();

    void setMinWidth(Pixels pixels);

    Object getValue();

    Object getBinding();
}
