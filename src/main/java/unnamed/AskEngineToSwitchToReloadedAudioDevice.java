package unnamed;

import com.drarovan.controlsurface.prefs.AudioDeviceManager;

/**
 * Asks the engine to switch over to the audio device it has reloaded.
 */
public class AskEngineToSwitchToReloadedAudioDevice extends EngineSignal {
	public AskEngineToSwitchToReloadedAudioDevice(final AudioDeviceManager owner) {
		super(owner, "ask_engine_to_switch_to_reloaded_audio_device");
	}
}
