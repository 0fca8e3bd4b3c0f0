package unnamed;

/**
 * Receives the names of the audio devices in use: the driver, the input device (or "none") and the
 * output device.
 */
public interface DeviceInfoReceiver {
	void onDeviceInfo(String driver, String inputDevice, String outputDevice);
}
