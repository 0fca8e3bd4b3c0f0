package unnamed;

import com.drarovan.flt.document.core.master.device.RoutingDevice;

import java.util.function.Consumer;

/**
 * Finds the input routing of the first routing device it is handed among a track's devices
 * (ChannelTrack.findNestedInputRouting); the routing found goes into the first cell of the array.
 */
class InputRoutingFinder implements Consumer {
    private final ChannelTrack track;
    private final InputRouting[] found;

    InputRoutingFinder(final ChannelTrack track, final InputRouting[] found) {
        this.track = track;
        this.found = found;
    }

    public ChannelTrack getTrack() {
        return track;
    }

    @Override
    public void accept(final Object device) {
        if (found[0] == null) {
            found[0] = ((RoutingDevice) device).getInputRouting();
        }
    }
}
