package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoubleRange;

/**
 * A widget's request to be drawn again over a range of its values, with the flat flag it was asked
 * with; running it draws the widget again.
 */
public class RepaintRequest implements Runnable {

    private final AbstractTimelineWidget widget;
    private final DoubleRange range;
    private final boolean flat;

    public RepaintRequest(final AbstractTimelineWidget widget, final DoubleRange range, final boolean flat) {
        this.widget = widget;
        this.range = range;
        this.flat = flat;
    }

    public AbstractTimelineWidget getWidget() {
        return widget;
    }

    public DoubleRange getRange() {
        return range;
    }

    public boolean isFlat() {
        return flat;
    }

    @Override
    public void run() {
        widget.repaint();
    }
}
