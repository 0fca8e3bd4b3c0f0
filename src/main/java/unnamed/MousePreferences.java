package unnamed;

/**
 * Describes the "mouse_preferences" section of the preferences (the mouse settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class MousePreferences extends ItemDescriptor {
	public static final MousePreferences INSTANCE = new MousePreferences();

	private MousePreferences() {
		// 746 is a class id no other class uses.
		super("mouse_preferences", 746);
	}
}
