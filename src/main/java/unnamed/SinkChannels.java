package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel tracks of a group, in the order the group shows them.
 */
public final class SinkChannels {
    private SinkChannels() {
    }

    /**
     * The channel tracks of the group and of the groups nested in it (then its effect and master
     * tracks, as DeviceEventSink.getAllChannelTracks gives them) that the filter accepts.
     */
    public static List listFor(final DeviceEventSink sink, final Filter filter) {
        final List result = new ArrayList();
        for (final ChannelTrack track : sink.getAllChannelTracks()) {
            if (filter.accepts(track)) {
                result.add(track);
            }
        }
        return result;
    }
}
