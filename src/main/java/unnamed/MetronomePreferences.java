package unnamed;

/**
 * Describes the "metronome_preferences" section of the preferences (the metronome settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class MetronomePreferences extends ItemDescriptor {
	public static final MetronomePreferences INSTANCE = new MetronomePreferences();

	private MetronomePreferences() {
		// 761 is a class id no other class uses.
		super("metronome_preferences", 761);
	}
}
