package unnamed;

public interface LabeledItem {
    Object getResource();

    Object getRes();

    void bindLabel(Object value, TextValue textValue);

    void bind(Object value, Object value2);

    void setPrimary(boolean flag);
}
