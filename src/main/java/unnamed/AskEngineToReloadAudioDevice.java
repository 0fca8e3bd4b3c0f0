package unnamed;

import com.drarovan.controlsurface.prefs.AudioDeviceManager;

/**
 * Asks the engine to reload the audio device; it answers that the device was reloaded or that
 * the reload failed.
 */
public class AskEngineToReloadAudioDevice extends EngineSignal {
	public AskEngineToReloadAudioDevice(final AudioDeviceManager owner) {
		super(owner, "ask_engine_to_reload_audio_device");
	}
}
