/*
 * Builds a loader from a device module: create runs initFrom, then finishCreation, then asserts
 * that the result is initialized. initFrom gathers the module name, an optional sample handle and
 * an optional session snapshot. It passes them to initialize and only then calls finishInit with
 * the module state.
 */
package unnamed;

public class PresetLoader extends PresetLoaderBase implements LoaderInterface {
	public static PresetLoader create(DeviceModule module,
			DeviceBinding handle) {
		var c = new PresetLoader();
		c.initFrom(module, handle);
		c.finishCreation();
		assert Assertions7.isTrue(c.isInitialized());
		return c;
	}

	protected void initFrom(DeviceModule module,
			DeviceBinding handle) {
		AudioSampleDevice sampleDevice = module.getSampleDevice();
		SampleHandle sampleHandle = null;
		// Without a sample device or browser session state, null is passed on for the handle or
		// the session data.
		if (sampleDevice != null) {
			sampleHandle = (SampleHandle) sampleDevice.asHandle();
		}
		BrowserSessionState sessionState = module.getBrowserSessionState();
		SessionData sd = null;
		if (sessionState != null) {
			sd = sessionState.loadSnapshot(handle);
		}
		initialize(module.getName(), sampleHandle, sd);
		finishInit(module.getState());
	}

	protected final void initialize(String name, SampleHandle sampleHandle,
			SessionData sessionData) {
		super.initName(name);
		initializeWith(sampleHandle, sessionData);
	}

	protected PresetLoader() {

	}

}
