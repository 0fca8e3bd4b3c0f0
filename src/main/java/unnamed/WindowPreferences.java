package unnamed;

/**
 * Describes the "window_preferences" section of the preferences (the window settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class WindowPreferences extends ItemDescriptor {
	public static final WindowPreferences INSTANCE = new WindowPreferences();

	private WindowPreferences() {
		// 749 is a class id no other class uses.
		super("window_preferences", 749);
	}
}
