package unnamed;

/**
 * Describes the "general_preferences" section of the preferences (the general settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class GeneralPreferences extends ItemDescriptor {
	public static final GeneralPreferences INSTANCE = new GeneralPreferences();

	private GeneralPreferences() {
		// 769 is a class id no other class uses.
		super("general_preferences", 769);
	}
}
