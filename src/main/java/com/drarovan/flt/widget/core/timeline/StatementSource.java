package com.drarovan.flt.widget.core.timeline;

import com.drarovan.windowing_system.NamedValue;

import unnamed.ActionBase2;
import unnamed.ActionEvent;
import unnamed.DragPoint;

/**
 * Base of the tools a timeline widget hands out for a press on its items: the press starts the
 * tool ({@link #onStart()}), and {@link #pickAt} names what the tool targets under the pointer.
 */
public abstract class StatementSource extends ActionBase2 {

    @Override
    public void onPress(final ActionEvent event) {
        super.onPress(event);
        onStart();
    }

    /** Starts the tool's work for the modifiers of the press. */
    protected void onStart() {
        start(getPressPoint());
    }

    /** What the tool targets at the point: the value the interaction names there. */
    public NamedValue pickAt(final double x, final double y, final DragPoint point) {
        return getNamedValue(x, y, point);
    }
}
