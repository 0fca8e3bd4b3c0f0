package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DoubleValueParameter;

import unnamed.EventCurve;
import unnamed.EventList;
import unnamed.LaneContent;
import unnamed.LaneDevice;
import unnamed.ParameterType;
import unnamed.TransposeHandle;
import unnamed.TransposeParameter;

/**
 * The lane content of a note expression timeline: the expression parameter it edits (its source)
 * at the given scale (dips per value); the curve, events, device, mode and transposition it shows
 * are held and set by its owner.
 */
public class ExpressionLaneEditor implements LaneContent {
    private final DoubleValueParameter scale;
    private final TransposeParameter expression;
    private EventCurve curve;
    private LaneDevice device;
    private EventList events;
    private ParameterType mode = ParameterType.DEFAULT;
    private boolean reversed;
    private TransposeHandle transposeHandle;

    public ExpressionLaneEditor(final DoubleValueParameter scale, final TransposeParameter expression) {
        this.scale = scale;
        this.expression = expression;
    }

    /** The dips per value the lane is drawn at. */
    public DoubleValueParameter getScale() {
        return scale;
    }

    /** The expression parameter the lane edits. */
    @Override
    public Object getSource() {
        return expression;
    }

    @Override
    public EventCurve getCurve() {
        return curve;
    }

    public void setCurve(final EventCurve curve) {
        this.curve = curve;
    }

    @Override
    public LaneDevice getDevice() {
        return device;
    }

    public void setDevice(final LaneDevice device) {
        this.device = device;
    }

    @Override
    public EventList getEvents() {
        return events;
    }

    public void setEvents(final EventList events) {
        this.events = events;
    }

    @Override
    public ParameterType getMode() {
        return mode;
    }

    public void setMode(final ParameterType mode) {
        this.mode = mode;
    }

    @Override
    public boolean isReversed() {
        return reversed;
    }

    public void setReversed(final boolean reversed) {
        this.reversed = reversed;
    }

    @Override
    public TransposeHandle getTransposeHandle() {
        return transposeHandle;
    }

    public void setTransposeHandle(final TransposeHandle transposeHandle) {
        this.transposeHandle = transposeHandle;
    }
}
