package unnamed;

/**
 * Describes the "count_in_preferences" section of the preferences (the count in settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class CountInPreferences extends ItemDescriptor {
	public static final CountInPreferences INSTANCE = new CountInPreferences();

	private CountInPreferences() {
		// 774 is a class id no other class uses.
		super("count_in_preferences", 774);
	}
}
