package unnamed;

/**
 * Base of the preset loaders: the name, the sample the preset is loaded into, the browsing session
 * data it was picked from and the module state it is loaded for; a loader is initialized once its
 * creation is finished.
 */
public abstract class PresetLoaderBase {

	private String name;
	private SampleHandle sampleHandle;
	private SessionData sessionData;
	private Object state;
	private boolean created;

	protected void initName(final String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	protected void initializeWith(final SampleHandle sampleHandle, final SessionData sessionData) {
		this.sampleHandle = sampleHandle;
		this.sessionData = sessionData;
	}

	public SampleHandle getSampleHandle() {
		return sampleHandle;
	}

	public SessionData getSessionData() {
		return sessionData;
	}

	/** Takes the state of the module the preset is loaded for. */
	protected void finishInit(final Object state) {
		this.state = state;
	}

	public Object getState() {
		return state;
	}

	/** Ends the set-up a create method began. */
	protected void finishCreation() {
		created = true;
	}

	public boolean isInitialized() {
		return created;
	}
}
