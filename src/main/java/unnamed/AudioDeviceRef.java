package unnamed;

/**
 * A reference to a configured audio device, as a host API keeps its chosen devices.
 */
public interface AudioDeviceRef {
	/**
	 * The name of the host API resource the device is configured under.
	 */
	String getResourceName();
}
