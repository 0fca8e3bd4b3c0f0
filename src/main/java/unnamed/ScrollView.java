package unnamed;

public interface ScrollView {
    void setAlignment(float value);

    void setBackground(Fill fill);

    void setHorizontal(boolean flag);
}
