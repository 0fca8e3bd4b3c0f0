package unnamed;

/**
 * Describes the "editing_preferences" section of the preferences (the editing settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class EditingPreferences extends ItemDescriptor {
	public static final EditingPreferences INSTANCE = new EditingPreferences();

	private EditingPreferences() {
		// 772 is a class id no other class uses.
		super("editing_preferences", 772);
	}
}
