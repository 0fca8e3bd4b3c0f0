package unnamed;

import com.drarovan.controlsurface.prefs.AudioDeviceManager;

/**
 * Asks the engine to act as if its audio host API crashed, to test the handling of it.
 */
public class SimulateAudioHostApiCrash extends EngineSignal {
	public SimulateAudioHostApiCrash(final AudioDeviceManager owner) {
		super(owner, "simulate_audio_host_api_crash");
	}
}
