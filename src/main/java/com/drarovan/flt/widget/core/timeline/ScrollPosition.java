package com.drarovan.flt.widget.core.timeline;

/**
 * A scroll position of a viewport along one direction, the source its timeline is scrolled from;
 * a change of it is a change of the viewport, which tells its listeners.
 */
public class ScrollPosition implements ScrollSource {
    private final ArrangementViewport viewport;
    private double position;

    public ScrollPosition(final ArrangementViewport viewport) {
        this.viewport = viewport;
    }

    public double getPosition() {
        return position;
    }

    public void setPosition(final double position) {
        if (this.position == position) {
            return;
        }
        this.position = position;
        viewport.fireChanged();
    }
}
