package unnamed;

import com.drarovan.controlsurface.prefs.AudioDeviceManager;

/**
 * Opens or closes the audio device of the engine once an output has been applied to, or cleared
 * from, the audio preferences.
 */
public class AudioEngineTask {
	private final boolean open;

	public AudioEngineTask(final boolean open) {
		this.open = open;
	}

	public void start() {
		AudioDeviceManager.getInstance().setAudioIoActive(open);
	}
}
