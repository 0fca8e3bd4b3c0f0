package unnamed;

/**
 * Describes the "theme_preferences" section of the preferences (the theme settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class ThemePreferences extends ItemDescriptor {
	public static final ThemePreferences INSTANCE = new ThemePreferences();

	private ThemePreferences() {
		// 754 is a class id no other class uses.
		super("theme_preferences", 754);
	}
}
