package com.drarovan.flt.widget.core.timeline;

/**
 * The place in time a timeline's cursor stands at; a clip timeline widget holds one and hands it to
 * the timeline content it makes.
 */
public class TimelineCursor {
    private double position;

    public double getPosition() {
        return position;
    }

    public void setPosition(final double position) {
        this.position = position;
    }
}
