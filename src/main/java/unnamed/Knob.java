package unnamed;

import com.drarovan.ramona.core.DoubleValueParameter;

/**
 * A dial; the fade rows use it where a vertical slider stands.
 */
public interface Knob extends VerticalSlider {
    void setHeight(TimeSource timeSource);

    void setDecimals(int index);

    Object getBindingSlot();

    void setMaximum(Object value);

    void setMinimum(double value);

    void setValueProvider(KnobValueProvider knobValueProvider);

    void setPressHandler(SliderEventHandler sliderEventHandler);

    void setReleaseHandler(SliderEventHandler sliderEventHandler);

    void setAutomationEnabled(boolean flag);

    void setWidth(TimeSource timeSource);

    Object getValueSlot();

    void layoutCompact();

    void bind(Object value, DoubleValueParameter doubleValueParameter);
}
