package unnamed;

/**
 * Describes the "keyboard_layout_preferences" section of the preferences (the keyboard layout settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class KeyboardLayoutPreferences extends ItemDescriptor {
	public static final KeyboardLayoutPreferences INSTANCE = new KeyboardLayoutPreferences();

	private KeyboardLayoutPreferences() {
		// 766 is a class id no other class uses.
		super("keyboard_layout_preferences", 766);
	}
}
