package unnamed;

import java.util.function.Consumer;

public interface Slider {
    void setMinimum(double value);

    void setMaximum(Object value);

    void setShowValue(boolean flag);

    void setEditable(boolean flag);

    void setBipolar(boolean flag);

    void setWidth(Object value);

    void setHeight(TimeSource timeSource);

    void setPressHandler(java.util.function.Consumer consumer);

    void setReleaseHandler(java.util.function.Consumer consumer);

    Object getBindingSlot();

    void layoutCompact();

    void setFormatter(ValueFormatter valueFormatter);

    void setDoubleClickHandler(java.util.function.Consumer consumer);

    void setModel(ValueModel valueModel);

    void setStepCount(int index);
}
