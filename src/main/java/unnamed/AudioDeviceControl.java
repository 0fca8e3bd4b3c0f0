package unnamed;

/**
 * Control of the audio engine and its audio device: starting, whether the engine is connected,
 * and opening or closing the audio device.
 */
public interface AudioDeviceControl {
	void start();

	boolean isEngineConnected();

	void setAudioIoActive(boolean on);
}
