package com.drarovan.samplefile;

/**
 * A warp marker as the extension API reads it: its beat and its seconds value.
 */
public class WarpPoint extends WarpMarker {
    public WarpPoint(double beatTime, double sampleTime) {
        super(beatTime, sampleTime);
    }

    public double getBeatValue() {
        return getBeatTime();
    }

    public double getSecondsValue() {
        return getSampleTime();
    }
}
