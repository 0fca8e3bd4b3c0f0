package unnamed;

import com.drarovan.controlsurface.prefs.JackAudioHostApiModel;

/**
 * Asks the engine to connect to the JACK server.
 */
public class ActionValue extends EngineSignal {
	public ActionValue(final JackAudioHostApiModel jack) {
		super(jack, "connect_to_jack");
	}
}
