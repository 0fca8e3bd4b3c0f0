package unnamed;

import com.drarovan.controlsurface.prefs.AudioDeviceManager;

/**
 * Tells the engine that the connected audio hardware changed, so that it lists the devices anew.
 */
public class ConnectedHardwareChanged extends EngineSignal {
	public ConnectedHardwareChanged(final AudioDeviceManager owner) {
		super(owner, "connected_hardware_changed");
	}
}
