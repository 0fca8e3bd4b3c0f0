package com.drarovan.samplefile;

import java.io.IOException;

/**
 * A sidecar file (".asd") lying next to a sample: it holds the sample's warp markers, stored as
 * {@link WarpInfo} describes.
 */
public class AsdFile {
    private final byte[] data;

    public AsdFile(byte[] data) {
        this.data = data;
    }

    public WarpMarkerList getWarpMarkers() throws IOException {
        return WarpInfo.decode(data).getWarpMarkers();
    }
}
