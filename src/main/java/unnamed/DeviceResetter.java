package unnamed;

import java.util.function.Consumer;

/**
 * Resets each resettable device of a track's chain it is handed (ChannelTrack.resetVolume).
 */
class DeviceResetter implements Consumer {
    private final ChannelTrack track;

    DeviceResetter(final ChannelTrack track) {
        this.track = track;
    }

    public ChannelTrack getTrack() {
        return track;
    }

    @Override
    public void accept(final Object device) {
        ((ResettableDevice) device).reset();
    }
}
