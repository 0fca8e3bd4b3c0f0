package unnamed;

/**
 * Describes the "display_preferences" section of the preferences (the display settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class DisplayPreferences extends ItemDescriptor {
	public static final DisplayPreferences INSTANCE = new DisplayPreferences();

	private DisplayPreferences() {
		// 773 is a class id no other class uses.
		super("display_preferences", 773);
	}
}
