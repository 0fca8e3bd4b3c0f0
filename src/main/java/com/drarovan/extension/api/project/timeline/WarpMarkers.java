package com.drarovan.extension.api.project.timeline;

/**
 * The warp markers of an audio note, in time order.
 */
public interface WarpMarkers
{
    void addWarpEvent(double seconds, double beatTime);

    int getWarpMarkerCount();

    WarpMarker getWarpMarkerAt(int index);
}
