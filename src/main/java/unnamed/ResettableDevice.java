package unnamed;

/**
 * A device that a track resets with its volume (ChannelTrack.resetVolume): it goes back to its
 * defaults.
 */
public interface ResettableDevice {
    void reset();
}
