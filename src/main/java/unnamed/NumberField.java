package unnamed;

public interface NumberField {
    void setLabelVisible(boolean flag);

    void setMinimum(double value);

    void setMaximum(double value);

    void setDragEnabled(boolean flag);

    void setTextEntry(boolean flag);

    void setAlignment(float value);
}
