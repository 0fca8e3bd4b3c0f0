package unnamed;

import com.drarovan.controlsurface.prefs.SeparatedAudioHostResource;

/**
 * Asks the engine to list the devices a host API (one whose input and output devices are chosen
 * separately) can open. The engine answers by adding the devices to the host API one by one,
 * between a begin and a finish.
 */
public class DeviceListRequest extends EngineSignal {
	public DeviceListRequest(final SeparatedAudioHostResource resource) {
		super(resource, "ask_engine_to_list_selectable_devices");
	}
}
