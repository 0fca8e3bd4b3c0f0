package unnamed;

/**
 * Describes the "latency_preferences" section of the preferences (the latency settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class LatencyPreferences extends ItemDescriptor {
	public static final LatencyPreferences INSTANCE = new LatencyPreferences();

	private LatencyPreferences() {
		// 762 is a class id no other class uses.
		super("latency_preferences", 762);
	}
}
