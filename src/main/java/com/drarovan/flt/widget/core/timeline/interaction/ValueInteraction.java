package com.drarovan.flt.widget.core.timeline.interaction;

import unnamed.ActionBase2;
import unnamed.ActionEvent;
import unnamed.DragEvent;
import unnamed.ModelSource;
import unnamed.NumericValue;
import unnamed.Target;

/**
 * Drags the value of a lane at one time: the press takes the value as it stands, each drag step
 * moves it by the vertical distance from the press (up raises it), scaled by the pixels one unit
 * of value spans, and the value is written as a point of the source's lane at that time. A live
 * interaction writes on every step, otherwise once on release; a cancel puts the value back.
 */
public class ValueInteraction extends ActionBase2 {
    private final Target widget;
    private final double time;
    private final double pixelsPerValue;
    private final ModelSource source;
    private final NumericValue value;
    private final boolean live;
    private double startValue;
    private double currentValue;
    private boolean written;

    public ValueInteraction(final Target widget, final double time, final double pixelsPerValue,
        final ModelSource source, final NumericValue value, final boolean live) {
        this.widget = widget;
        this.time = time;
        this.pixelsPerValue = pixelsPerValue;
        this.source = source;
        this.value = value;
        this.live = live;
        this.startValue = value.getNumericValue();
        this.currentValue = startValue;
    }

    public Target getWidget() {
        return widget;
    }

    public double getTime() {
        return time;
    }

    public double getPixelsPerValue() {
        return pixelsPerValue;
    }

    public ModelSource getSource() {
        return source;
    }

    public NumericValue getValue() {
        return value;
    }

    public boolean isLive() {
        return live;
    }

    /** The value the drag has reached. */
    public double getCurrentValue() {
        return currentValue;
    }

    @Override
    public void onPress(final ActionEvent event) {
        super.onPress(event);
        startValue = value.getNumericValue();
        currentValue = startValue;
        written = false;
    }

    @Override
    public void onDrag(final DragEvent event) {
        super.onDrag(event);
        currentValue = startValue - (event.getY() - getPressY()) / pixelsPerValue;
        if (live) {
            write(currentValue);
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        write(currentValue);
    }

    @Override
    public void onCancel() {
        super.onCancel();
        if (written) {
            write(startValue);
        }
        currentValue = startValue;
    }

    private void write(final double newValue) {
        insertPoint(newValue);
        written = true;
    }

    /** Writes the value as a point of the source's lane at the interaction's time. */
    protected void insertPoint(final double newValue) {
        source.getParamView().insertPoint(time, newValue, 0, -1);
    }
}
