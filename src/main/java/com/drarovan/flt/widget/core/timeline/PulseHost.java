package com.drarovan.flt.widget.core.timeline;

import unnamed.Color2;

/**
 * The widget a pulse animation runs on: whether it is active, the colour the animation sets on each
 * frame, and a redraw of what pulses.
 */
public abstract class PulseHost {
    /** The colour of the pulse, set by {@link PulseAnimator} on each frame; null before the first. */
    Color2 pulseColor;

    public abstract boolean isActive();

    public abstract void refreshPaint();
}
