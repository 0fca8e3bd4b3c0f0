package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.RealParameter;

import unnamed.Snapping;

/**
 * Snapping that only pulls a time in from close by: a time moves where its snapping would move it
 * when that is no more than the threshold in pixels away (beats per pixel read from the mapping at
 * each snap); else it stays where it is.
 */
public class ThresholdSnapping implements Snapping {
    private final Snapping snapping;
    private final int thresholdPixels;
    private final RealParameter beatsPerPixel;

    public ThresholdSnapping(final Snapping snapping, final int thresholdPixels, final RealParameter beatsPerPixel) {
        this.snapping = snapping;
        this.thresholdPixels = thresholdPixels;
        this.beatsPerPixel = beatsPerPixel;
    }

    public int getThreshold() {
        return thresholdPixels;
    }

    @Override
    public double snap(final double time) {
        final double snapped = snapping.snap(time);
        return Math.abs(snapped - time) <= thresholdPixels * beatsPerPixel.getDoubleValue() ? snapped : time;
    }
}
