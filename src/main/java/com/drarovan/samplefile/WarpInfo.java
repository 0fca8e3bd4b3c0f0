package com.drarovan.samplefile;

import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The warp markers stored with a sample. Stored, they are a little-endian 32-bit count followed
 * by that many pairs of 64-bit floats: the marker's beat time and its time in seconds.
 */
public class WarpInfo {
    private final WarpMarkerList warpMarkers;

    public WarpInfo(WarpMarkerList warpMarkers) {
        this.warpMarkers = warpMarkers;
    }

    /**
     * Reads the stored markers; data too short for the count it gives is an error.
     */
    public static WarpInfo decode(byte[] data) throws IOException {
        final ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        try {
            final int count = buffer.getInt();
            if (count < 0 || count > buffer.remaining() / 16) {
                throw new IOException("Invalid warp marker count " + count);
            }
            final WarpMarkerList markers = new WarpMarkerList(count);
            for (int i = 0; i < count; i++) {
                final double beatTime = buffer.getDouble();
                final double seconds = buffer.getDouble();
                markers.add(beatTime, seconds);
            }
            return new WarpInfo(markers);
        } catch (BufferUnderflowException e) {
            throw new IOException("Warp markers end early", e);
        }
    }

    public WarpMarkerList getWarpMarkers() {
        return warpMarkers;
    }
}
