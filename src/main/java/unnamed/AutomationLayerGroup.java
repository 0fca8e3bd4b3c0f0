package unnamed;

import com.drarovan.flt.document.core.iface.AutomatableParameter;

/**
 * The automation layers of a track, one per parameter it automates, and the lanes they are shown
 * in (what AutomationPainter paints a lane's envelope from).
 */
public class AutomationLayerGroup {
    private final ChannelTrack track;

    public AutomationLayerGroup(final ChannelTrack track) {
        this.track = track;
    }

    public ChannelTrack getTrack() {
        return track;
    }

    /** The layer of the parameter on the track. */
    public LayerRef getLayer(final AutomatableParameter parameter) {
        return new TrackParameterLayer(track, parameter);
    }

    /** The lanes of the track's arrangement, which hold its clips. */
    public LaneView getLanes() {
        return track.getArrangement().getTimelineTrack();
    }
}
