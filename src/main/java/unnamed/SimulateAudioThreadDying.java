package unnamed;

import com.drarovan.controlsurface.prefs.AudioDeviceManager;

/**
 * Asks the engine to act as if its audio thread died, to test the handling of it.
 */
public class SimulateAudioThreadDying extends EngineSignal {
	public SimulateAudioThreadDying(final AudioDeviceManager owner) {
		super(owner, "simulate_audio_thread_dying");
	}
}
