package com.drarovan.flt.widget.core.timeline;

/**
 * The time axis a clip edit is made on, as the clip edge interactions read it: whether it is laid
 * out, its scale in pixels per unit and the width in pixels of a time span.
 */
public interface Timeline
{
    boolean isReady();

    double getPixelsPerUnit();

    double toPixels(double time);
}
