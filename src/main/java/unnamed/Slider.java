package unnamed;

import java.util.function.Consumer;

public abstract class Slider extends Target {
    public abstract void setMinimum(double value);

    public abstract void setMaximum(Object value);

    public abstract void setShowValue(boolean flag);

    public abstract void setEditable(boolean flag);

    public abstract void setBipolar(boolean flag);

    public abstract void setHeight(TimeSource timeSource);

    public abstract void setPressHandler(java.util.function.Consumer consumer);

    public abstract void setReleaseHandler(java.util.function.Consumer consumer);

    public abstract Object getBindingSlot();

    public abstract void layoutCompact();

    public abstract void setFormatter(ValueFormatter valueFormatter);

    public abstract void setDoubleClickHandler(java.util.function.Consumer consumer);

    public abstract void setModel(ValueModel valueModel);

    public abstract void setStepCount(int index);
}
