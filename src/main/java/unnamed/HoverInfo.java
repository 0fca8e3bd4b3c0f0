package unnamed;

import com.drarovan.ramona.core.Atom;

/**
 * What the mouse is over: the object, and the track and device it belongs to, where there are
 * such.
 */
public final class HoverInfo {
    private final Atom object;
    private final TrackTarget track;
    private final DeviceTarget device;

    public HoverInfo(Atom object, TrackTarget track, DeviceTarget device) {
        this.object = object;
        this.track = track;
        this.device = device;
    }

    public Atom getObject() {
        return this.object;
    }

    public TrackTarget getTrack() {
        return this.track;
    }

    public DeviceTarget getDevice() {
        return this.device;
    }
}
