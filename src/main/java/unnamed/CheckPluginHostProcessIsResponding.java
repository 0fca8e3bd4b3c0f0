package unnamed;

import com.drarovan.controlsurface.prefs.AudioDeviceManager;

/**
 * Asks the engine whether a plug-in host process still responds; the process is given by its
 * id, and the engine answers that it responds or that the check failed.
 */
public class CheckPluginHostProcessIsResponding extends EngineSignal {
	private final int processId;

	public CheckPluginHostProcessIsResponding(final AudioDeviceManager owner, final Integer processId) {
		super(owner, "check_if_plugin_host_process_is_responding", processId);
		this.processId = processId;
	}

	public int getProcessId() {
		return processId;
	}
}
