package unnamed;

/**
 * Describes the "tempo_preferences" section of the preferences (the tempo settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class TempoPreferences extends ItemDescriptor {
	public static final TempoPreferences INSTANCE = new TempoPreferences();

	private TempoPreferences() {
		// 755 is a class id no other class uses.
		super("tempo_preferences", 755);
	}
}
