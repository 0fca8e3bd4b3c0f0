package com.drarovan.samplefile;

import java.io.File;

/**
 * The overview cache of a sample file: one file per peak size and channel count in the sample's
 * analysis folder, holding for each peak and channel a min byte and a max byte. Each byte is a
 * level from 0 to 255: the min byte the depth of the lowest sample below zero, the max byte the
 * height of the highest above it.
 */
public final class OverviewCache {
    private OverviewCache() {
    }

    /** The file holding the peaks of the given size (in samples) for the given channel count. */
    public static File getCacheFile(final File directory, final int blockSize, final int channelCount) {
        return new File(directory, "overview-" + blockSize + "-" + channelCount);
    }

    /** The sample value of a min byte (0 to 255): 0 to -1. */
    public static float decodeMin(final int level) {
        return -level / 255.0f;
    }

    /** The sample value of a max byte (0 to 255): 0 to 1. */
    public static float decodeMax(final int level) {
        return level / 255.0f;
    }
}
