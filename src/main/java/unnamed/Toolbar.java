package unnamed;

public interface Toolbar {
    void setPaddingX(float value);

    void setPaddingY(float value);

    void add(Object value);

    void refreshState();
}
