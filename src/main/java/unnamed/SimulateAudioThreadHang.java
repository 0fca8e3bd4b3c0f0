package unnamed;

import com.drarovan.controlsurface.prefs.AudioDeviceManager;

/**
 * Asks the engine to act as if its audio thread hung, to test the handling of it.
 */
public class SimulateAudioThreadHang extends EngineSignal {
	public SimulateAudioThreadHang(final AudioDeviceManager owner) {
		super(owner, "simulate_audio_thread_hang");
	}
}
