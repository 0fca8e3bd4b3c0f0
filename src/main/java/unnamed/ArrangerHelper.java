package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;

/**
 * What an arrangement timeline keeps of its track group and the mixer it is shown with, as a
 * helper it holds while it lives.
 */
public class ArrangerHelper {
    private final TrackGroup trackGroup;
    private final MixerRemote mixerRemote;

    private ArrangerHelper(final TrackGroup trackGroup, final MixerRemote mixerRemote) {
        this.trackGroup = trackGroup;
        this.mixerRemote = mixerRemote;
    }

    /** The helper of the track group shown with the mixer. */
    public static ArrangerHelper forTrackGroup(final TrackGroup trackGroup, final MixerRemote mixerRemote) {
        return new ArrangerHelper(trackGroup, mixerRemote);
    }

    public TrackGroup getTrackGroup() {
        return trackGroup;
    }

    public MixerRemote getMixerRemote() {
        return mixerRemote;
    }
}
