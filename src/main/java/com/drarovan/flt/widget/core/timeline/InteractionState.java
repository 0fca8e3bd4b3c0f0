package com.drarovan.flt.widget.core.timeline;

/**
 * What a timeline holds of the pointer interaction under way: the position it started at. It is
 * idle while no interaction has set a position, and again once the interaction clears it.
 */
public class InteractionState {
    private double position;
    private boolean idle = true;

    public boolean isIdle() {
        return idle;
    }

    public double getPosition() {
        return position;
    }

    public void setPosition(final double position) {
        this.position = position;
        idle = false;
    }

    public void clear() {
        position = 0.0;
        idle = true;
    }
}
