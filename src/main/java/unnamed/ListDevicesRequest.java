package unnamed;

import com.drarovan.controlsurface.prefs.DevicePreferencesBase;

/**
 * Asks the engine to list the devices a host API can open; the engine answers by adding them
 * to the host API one by one.
 */
public class ListDevicesRequest extends EngineSignal {
	public ListDevicesRequest(final DevicePreferencesBase owner) {
		super(owner, "ask_engine_to_list_selectable_devices");
	}
}
