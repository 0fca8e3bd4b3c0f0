package unnamed;

import com.drarovan.controlsurface.prefs.EngineProtocol;
import com.drarovan.controlsurface.prefs.SeparatedAudioHostResource;

/**
 * Asks the engine to list the devices a host API can open. The engine answers by adding the
 * devices to the host API one by one, between a begin and a finish.
 */
public class DeviceListRequest {
	private final SeparatedAudioHostResource resource;

	public DeviceListRequest(final SeparatedAudioHostResource resource) {
		this.resource = resource;
	}

	public SeparatedAudioHostResource getResource() {
		return resource;
	}

	/**
	 * Sends the request, naming the host API by its object id.
	 */
	public void send() {
		EngineProtocol.getInstance().send("ask_engine_to_list_selectable_devices", resource.getId());
	}
}
