package com.drarovan.samplefile;

/**
 * Ties a beat time of a sample's musical time line to a time in seconds in the sample file.
 */
public class WarpMarker {
    private final double beatTime;
    private final double sampleTime;

    public WarpMarker(double beatTime, double sampleTime) {
        this.beatTime = beatTime;
        this.sampleTime = sampleTime;
    }

    public double getBeatTime() {
        return beatTime;
    }

    /**
     * The time in the sample file, in seconds.
     */
    public double getSampleTime() {
        return sampleTime;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WarpMarker && ((WarpMarker) other).beatTime == beatTime && ((WarpMarker) other).sampleTime == sampleTime;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(beatTime) * 31 + Double.hashCode(sampleTime);
    }

    @Override
    public String toString() {
        return beatTime + " beats at " + sampleTime + " s";
    }
}
