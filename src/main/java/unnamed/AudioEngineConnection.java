package unnamed;

/**
 * The connection to the audio engine process, handed to the audio device manager once the engine
 * is up.
 */
public interface AudioEngineConnection {
	/**
	 * Asks the engine to reload the audio device; it answers that the device was reloaded or that
	 * the reload failed.
	 */
	void requestAudioDeviceReload();
}
