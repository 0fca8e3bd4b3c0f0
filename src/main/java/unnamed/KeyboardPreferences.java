package unnamed;

/**
 * Describes the "keyboard_preferences" section of the preferences (the keyboard settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class KeyboardPreferences extends ItemDescriptor {
	public static final KeyboardPreferences INSTANCE = new KeyboardPreferences();

	private KeyboardPreferences() {
		// 763 is a class id no other class uses.
		super("keyboard_preferences", 763);
	}
}
