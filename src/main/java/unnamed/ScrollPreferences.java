package unnamed;

/**
 * Describes the "scroll_preferences" section of the preferences (the scroll settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class ScrollPreferences extends ItemDescriptor {
	public static final ScrollPreferences INSTANCE = new ScrollPreferences();

	private ScrollPreferences() {
		// 756 is a class id no other class uses.
		super("scroll_preferences", 756);
	}
}
