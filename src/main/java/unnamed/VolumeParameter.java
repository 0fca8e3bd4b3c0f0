package unnamed;

/**
 * Volume parameter. Held and passed on by ChannelTrack, which call no members on it; a channel strip's volume
 * control.
 */
public interface VolumeParameter extends MixerControl {
}
