package unnamed;

public interface Knob {
    void setHeight(TimeSource timeSource);

    void setDecimals(int index);

    Object getBindingSlot();

    void setMinimum(double value);

    void setMaximum(double value);

    void setValueProvider(KnobValueProvider knobValueProvider);

    void setPressHandler(SliderEventHandler sliderEventHandler);

    void setReleaseHandler(SliderEventHandler sliderEventHandler);

    void setAutomationEnabled(boolean flag);

    void setWidth(TimeSource timeSource);

    Object getValueSlot();

    void layoutCompact();
}
