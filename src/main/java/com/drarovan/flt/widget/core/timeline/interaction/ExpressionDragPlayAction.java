package com.drarovan.flt.widget.core.timeline.interaction;

import unnamed.ModelSource;
import unnamed.NumericValue;
import unnamed.Target;
import unnamed.ValueFormatter;

/**
 * Drags an expression value at one time in a note editor, as a {@link ValueInteraction} does: the
 * whole value range spans the widget's height, and the points written carry the editor's value
 * formatter.
 */
public class ExpressionDragPlayAction extends ValueInteraction {
    private final ValueFormatter formatter;

    public ExpressionDragPlayAction(final Target widget, final double time, final ValueFormatter formatter,
        final ModelSource source, final NumericValue value, final boolean live) {
        super(widget, time, widget.getHeight(), source, value, live);
        this.formatter = formatter;
    }

    public ValueFormatter getFormatter() {
        return formatter;
    }

    @Override
    protected void insertPoint(final double newValue) {
        getSource().getParamView().insertPoint(getTime(), newValue, 0, -1, formatter);
    }
}
