package unnamed;

/**
 * An audio device that reports whether it is available and whether it has several outputs.
 */
public interface DeviceNotifications {
	boolean isAvailable();

	boolean isMultiOutput();
}
