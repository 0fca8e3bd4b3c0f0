package unnamed;

import com.drarovan.controlsurface.prefs.AudioDeviceManager;

/**
 * Asks the engine to act as if its audio thread hung while processing audio, to test the
 * handling of it.
 */
public class SimulateAudioThreadHangWhileProcessingAudio extends EngineSignal {
	public SimulateAudioThreadHangWhileProcessingAudio(final AudioDeviceManager owner) {
		super(owner, "simulate_audio_thread_hang_while_processing_audio");
	}
}
