package unnamed;

import com.drarovan.flt.app.Application;

/**
 * The document a browser preview loads its files into: the application it belongs to (whose cue
 * bus and audio engine preview output the preview plays through) and the track group that holds
 * its tracks.
 */
public class PreviewDocument {
    private final Application application;
    private final DeviceEventSink tracks;

    public PreviewDocument(final Application application, final DeviceEventSink tracks) {
        this.application = application;
        this.tracks = tracks;
    }

    public Application getApplication() {
        return application;
    }

    /** The track at the index in the document's track group. */
    public Target2 getTrack(final int index) {
        return tracks.getTrack(index);
    }

    /** The document's channel: that of its track group, its master channel. */
    public ChannelTrack getChannel() {
        return tracks.getChannel();
    }

    /** Inserts the files into the track at the index, from the slot at the position, as the track inserts them. */
    public void insertFiles(final String[] files, final int trackIndex, final int position, final boolean move,
            final RootDeviceChain chain, final Envelope onDone) {
        getTrack(trackIndex).insertFiles(files, position, move, chain, onDone);
    }
}
