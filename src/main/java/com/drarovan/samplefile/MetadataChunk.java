package com.drarovan.samplefile;

/**
 * The metadata chunk of a wave file the program wrote, the chunk with the id {@link #ID}: it
 * holds the sample's warp markers, see {@link WarpInfo}.
 */
public class MetadataChunk {
    public static final String ID = "meta";

    private final WarpInfo warpInfo;

    public MetadataChunk(WarpInfo warpInfo) {
        this.warpInfo = warpInfo;
    }

    public WarpInfo getWarpInfo() {
        return warpInfo;
    }

    public WarpMarkerList getWarpMarkers() {
        return warpInfo.getWarpMarkers();
    }
}
