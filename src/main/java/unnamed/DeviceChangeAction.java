package unnamed;

import com.drarovan.controlsurface.prefs.AudioDeviceManager;

/**
 * Follows a change of the audio output device: the engine refreshes its device. The flag tells
 * whether the user made the change or it was made for them (the default device of the system
 * changed).
 */
public class DeviceChangeAction {
	private final boolean byUser;

	public DeviceChangeAction(final boolean byUser) {
		this.byUser = byUser;
	}

	public boolean isByUser() {
		return byUser;
	}

	public void execute() {
		Checks.LOG.info("Audio output device changed" + (byUser ? " by the user" : ""));
		AudioDeviceManager.getInstance().refreshDevice();
	}
}
