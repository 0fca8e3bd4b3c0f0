package unnamed;

/**
 * An audio device as the engine reports it in use: its name and device id.
 */
public interface AudioDeviceInfo {
	String getName();

	String getDeviceId();
}
