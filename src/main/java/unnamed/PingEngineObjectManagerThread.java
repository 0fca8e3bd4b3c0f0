package unnamed;

import com.drarovan.controlsurface.prefs.AudioDeviceManager;

/**
 * Pings the engine's object manager thread; the engine answers with the same request id.
 */
public class PingEngineObjectManagerThread extends EngineSignal {
	private final int requestId;

	public PingEngineObjectManagerThread(final AudioDeviceManager owner, final Integer requestId) {
		super(owner, "ping_engine_object_manager_thread", requestId);
		this.requestId = requestId;
	}

	public int getRequestId() {
		return requestId;
	}
}
