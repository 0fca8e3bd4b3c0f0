package unnamed;

public interface VerticalSlider {
    Object getBindingSlot();

    void setMinimum(double value);

    void setMaximum(double value);

    void setPressHandler(SliderEventHandler sliderEventHandler);

    void setReleaseHandler(SliderEventHandler sliderEventHandler);

    void setHeight(TimeSource timeSource);

    Object getValueSlot();

    void setWidth(PositionExtractor positionExtractor);

    void bind(Object value, ParameterValue parameterValue);
}
