package unnamed;

import java.util.function.Consumer;

/**
 * A control showing the value of its model between a minimum and a maximum. A press, a release and
 * a double-click each go to the handler set for them; a value set through the control is written to
 * the model and told to the value listeners. An automatable slider also shows the automation of the
 * parameter that is attached to its binding slot.
 */
public class Slider extends Target {
    private ValueModel model;
    private double minimum;
    private double maximum = 1.0;
    private int stepCount;
    private boolean showValue;
    private boolean editable = true;
    private boolean bipolar;
    private SliderMode mode = SliderMode.getDefault();
    private boolean compact;
    private boolean automatable;
    private ValueFormatter formatter;
    private TrackItemRef style;
    private Object parameterBinding;
    private Consumer pressHandler;
    private Consumer releaseHandler;
    private Consumer doubleClickHandler;
    private final ListenerList valueListeners = new ListenerList();

    public static Slider create(final ValueModel model) {
        final Slider slider = new Slider();
        slider.setModel(model);
        return slider;
    }

    /**
     * A slider that also shows the automation of the attached parameter.
     */
    public static Slider createAutomatable(final ValueModel model) {
        final Slider slider = create(model);
        slider.automatable = true;
        return slider;
    }

    /**
     * A slider with no model yet; the caller sets it with {@link #setModel(ValueModel)}.
     */
    public static Slider createHorizontal() {
        return new Slider();
    }

    protected Slider() {
    }

    public ValueModel getModel() {
        return model;
    }

    public void setModel(final ValueModel model) {
        this.model = model;
        invalidate();
    }

    public double getMinimum() {
        return minimum;
    }

    public void setMinimum(final double value) {
        this.minimum = value;
        invalidate();
    }

    public double getMaximum() {
        return maximum;
    }

    public void setMaximum(final double value) {
        this.maximum = value;
        invalidate();
    }

    public int getStepCount() {
        return stepCount;
    }

    /**
     * The number of steps the range is divided into; 0 moves the value freely.
     */
    public void setStepCount(final int count) {
        this.stepCount = count;
    }

    public void setShowValue(final boolean flag) {
        this.showValue = flag;
        invalidate();
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(final boolean flag) {
        this.editable = flag;
    }

    public boolean isBipolar() {
        return bipolar;
    }

    /**
     * The mode the slider shows and changes its value in.
     */
    public void setMode(final SliderMode mode) {
        this.mode = mode;
        invalidate();
    }

    /**
     * A bipolar slider fills from the middle of its range instead of from the minimum.
     */
    public void setBipolar(final boolean flag) {
        this.bipolar = flag;
        invalidate();
    }

    public boolean isCompact() {
        return compact;
    }

    /**
     * Lays the slider out without its label and value text.
     */
    public void layoutCompact() {
        this.compact = true;
        invalidateLayout();
    }

    public boolean isAutomatable() {
        return automatable;
    }

    public ValueFormatter getFormatter() {
        return formatter;
    }

    public void setFormatter(final ValueFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    /** The style the slider is drawn in, as {@link #setStyle} sets it. */
    public TrackItemRef getStyle() {
        return style;
    }

    public void setStyle(final TrackItemRef style) {
        this.style = style;
        invalidate();
    }

    /**
     * The value of the slider as a property, for bindings.
     */
    public KeyHandle getValueSlot() {
        return new PropertyHandle("value", this::getValue, value -> setValue(((Number) value).doubleValue()));
    }

    /**
     * The slot the binding of the shown parameter is attached to.
     */
    public KeyHandle getBindingSlot() {
        return new PropertyHandle("binding", () -> parameterBinding, value -> {
            parameterBinding = value;
            changed("binding");
        });
    }

    /**
     * Attaches the binding of a parameter to a slot of a control: the slot takes it as its value.
     */
    public static void attach(final KeyHandle slot, final Object binding) {
        slot.setValue(binding);
    }

    /**
     * The listener is told each new value of the slot.
     */
    public static void bind(final KeyHandle slot, final ParameterValue listener) {
        slot.addListener(listener);
    }

    public void setPressHandler(final Consumer handler) {
        this.pressHandler = handler;
    }

    public void setReleaseHandler(final Consumer handler) {
        this.releaseHandler = handler;
    }

    public void setDoubleClickHandler(final Consumer handler) {
        this.doubleClickHandler = handler;
    }

    public void addValueListener(final ParameterValue listener) {
        valueListeners.addListener(listener);
    }

    public void removeValueListener(final ParameterValue listener) {
        valueListeners.removeListener(listener);
    }

    /**
     * The value of the model as a number; the minimum while there is no model or no value.
     */
    public double getValue() {
        final Object value = model != null ? model.getValue() : null;
        return value instanceof Number ? ((Number) value).doubleValue() : minimum;
    }

    /**
     * Sets the value from the control: kept within the range, on a step when there are steps,
     * written to the model and told to the value listeners. A slider that is not editable keeps
     * its value.
     */
    public void setValue(final double value) {
        if (!editable) {
            return;
        }
        final double low = Math.min(minimum, maximum);
        final double high = Math.max(minimum, maximum);
        double clamped = Math.max(low, Math.min(high, value));
        if (stepCount > 0 && high > low) {
            final double step = (high - low) / stepCount;
            clamped = low + Math.round((clamped - low) / step) * step;
        }
        final double old = getValue();
        if (model != null) {
            model.setValue(clamped);
        }
        invalidate();
        valueListeners.fireValueChanged(this, clamped, old);
    }

    /**
     * The pointer went down on the slider: the press handler gets the event.
     */
    public void press(final Object event) {
        if (pressHandler != null) {
            pressHandler.accept(event);
        }
    }

    /**
     * The pointer let go at the end of a press or drag: the release handler gets the event.
     */
    public void release(final Object event) {
        if (releaseHandler != null) {
            releaseHandler.accept(event);
        }
    }

    public void doubleClick(final Object event) {
        if (doubleClickHandler != null) {
            doubleClickHandler.accept(event);
        }
    }
}
