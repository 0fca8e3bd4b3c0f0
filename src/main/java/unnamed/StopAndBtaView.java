package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

/**
 * The body of a stop and back-to-arrangement panel ({@link StopAndBtaPanel#createBody}): the
 * group whose buttons it shows, and the track that owns its widgets.
 */
public class StopAndBtaView extends Target {
    private final TrackGroup2 group;
    private final WidgetOwner track;

    protected StopAndBtaView(final TrackGroup2 group, final WidgetOwner track) {
        this.group = group;
        this.track = track;
    }

    public static StopAndBtaView create(final TrackGroup2 group, final WidgetOwner track) {
        return new StopAndBtaView(group, track);
    }

    public TrackGroup2 getGroup() {
        return group;
    }

    public WidgetOwner getTrack() {
        return track;
    }
}
