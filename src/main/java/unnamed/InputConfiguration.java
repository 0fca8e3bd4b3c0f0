package unnamed;

public interface InputConfiguration {

    void setEnabled(boolean flag);

    void onDrag(Object value);

    void onScroll(Object value);
}
