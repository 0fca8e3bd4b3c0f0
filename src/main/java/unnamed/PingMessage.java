package unnamed;

import com.drarovan.controlsurface.prefs.PreferenceEntry;

/**
 * Pings the controller script of a preference entry.
 */
public class PingMessage extends EngineSignal {
	public PingMessage(final PreferenceEntry owner) {
		super(owner, "ping");
	}
}
