package unnamed;

import java.util.Map;

/**
 * The meta data a document's track adds to the document's file: the track's name.
 */
public final class TrackMetaData {

    private TrackMetaData() {
    }

    /** Puts the track's name into the meta data. */
    public static void put(final Map metaData, final Target2 track) {
        metaData.put("track_name", track.getName());
    }
}
