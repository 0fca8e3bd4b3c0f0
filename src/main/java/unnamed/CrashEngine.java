package unnamed;

import com.drarovan.controlsurface.prefs.AudioDeviceManager;

/**
 * Asks the engine to crash, to test how the program handles an engine that went away.
 */
public class CrashEngine extends EngineSignal {
	public CrashEngine(final AudioDeviceManager owner) {
		super(owner, "crash_engine");
	}
}
