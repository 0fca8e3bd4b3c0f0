package unnamed;

/**
 * A source of audio devices: whether it is available, and whether it can play back and in stereo.
 */
public interface AudioDeviceSource {
	boolean isAvailable();

	boolean isStereoCapable();

	boolean isPlaybackCapable();
}
