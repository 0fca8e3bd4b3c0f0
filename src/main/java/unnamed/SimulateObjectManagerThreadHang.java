package unnamed;

import com.drarovan.controlsurface.prefs.AudioDeviceManager;

/**
 * Asks the engine to act as if its object manager thread hung, to test the handling of it.
 */
public class SimulateObjectManagerThreadHang extends EngineSignal {
	public SimulateObjectManagerThreadHang(final AudioDeviceManager owner) {
		super(owner, "simulate_object_manager_thread_hang");
	}
}
