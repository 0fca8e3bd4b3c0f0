package com.drarovan.samplefile;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The warp markers of a sample, ordered by beat time once finished.
 */
public class WarpMarkerList implements WarpMarkerSource {
    private final List<WarpPoint> points;

    public WarpMarkerList(int capacity) {
        points = new ArrayList<>(capacity);
    }

    /**
     * Appends a marker; finish() puts the markers in order.
     */
    public void add(double beatTime, double sampleTime) {
        points.add(new WarpPoint(beatTime, sampleTime));
    }

    /**
     * Adds a marker at its place in beat order, after any with the same beat time.
     */
    @Override
    public void insertWarpEvent(double seconds, double beatTime) {
        int index = points.size();
        while (index > 0 && points.get(index - 1).getBeatTime() > beatTime) {
            index--;
        }
        points.add(index, new WarpPoint(beatTime, seconds));
    }

    public WarpMarker get(int index) {
        return points.get(index);
    }

    public int size() {
        return points.size();
    }

    @Override
    public int getCount() {
        return points.size();
    }

    @Override
    public WarpPoint getPoint(int index) {
        return points.get(index);
    }

    public void finish() {
        points.sort(Comparator.comparingDouble(WarpMarker::getBeatTime));
    }

    /**
     * True with at least two markers whose beat and sample times both rise from one to the next.
     */
    public boolean isValid() {
        if (points.size() < 2) {
            return false;
        }
        for (int i = 1; i < points.size(); i++) {
            final WarpPoint previous = points.get(i - 1);
            final WarpPoint point = points.get(i);
            if (point.getBeatTime() <= previous.getBeatTime() || point.getSampleTime() <= previous.getSampleTime()) {
                return false;
            }
        }
        return true;
    }
}
