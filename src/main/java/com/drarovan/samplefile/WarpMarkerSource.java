package com.drarovan.samplefile;

/**
 * Warp points that can be read by index and added to.
 */
public interface WarpMarkerSource {
    int getCount();

    WarpPoint getPoint(int index);

    void insertWarpEvent(double seconds, double beatTime);
}
