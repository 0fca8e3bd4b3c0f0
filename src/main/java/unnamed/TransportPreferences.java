package unnamed;

/**
 * Describes the "transport_preferences" section of the preferences (the transport settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class TransportPreferences extends ItemDescriptor {
	public static final TransportPreferences INSTANCE = new TransportPreferences();

	private TransportPreferences() {
		// 750 is a class id no other class uses.
		super("transport_preferences", 750);
	}
}
