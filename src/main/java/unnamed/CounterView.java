package unnamed;

public interface CounterView {
    Object getValueProperty();

    void setPositionExtractor(PositionExtractor positionExtractor);

    void setWeight(float value);

    void setVisible(boolean flag);

    void setFill(Object value);
}
