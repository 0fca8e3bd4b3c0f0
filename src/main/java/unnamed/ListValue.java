package unnamed;

import com.drarovan.controlsurface.prefs.JackAudioHostApiModel;

/**
 * Asks the engine to report the JACK clients and their ports again.
 */
public class ListValue extends EngineSignal {
	public ListValue(final JackAudioHostApiModel jack) {
		super(jack, "update_clients_and_ports");
	}
}
