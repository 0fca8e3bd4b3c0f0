package com.drarovan.flt.widget.core.timeline.interaction;

import unnamed.ModelSource;
import unnamed.Target;
import unnamed.TransposeParameter;

/**
 * Drags the handle of an expression lane at one time: the lane's value there moves with the
 * pointer as a {@link ValueInteraction} moves it, the lane's parameter giving the value.
 */
public class HandleDragInteraction extends ValueInteraction {
    public HandleDragInteraction(final Target widget, final double time, final double pixelsPerValue,
        final ModelSource source, final TransposeParameter lane, final boolean live) {
        super(widget, time, pixelsPerValue, source, lane, live);
    }
}
