package unnamed;

/**
 * An object that stands for a track in the interface (as {@link DeviceHolder} stands for a device):
 * the routing menus make their item from the track it holds, and an input selector never takes a
 * device hint for it.
 */
public interface TrackHolder {
    /** The track held. */
    AbstractTrack getBase();
}
