package unnamed;

/**
 * Describes the "grid_preferences" section of the preferences (the grid settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class GridPreferences extends ItemDescriptor {
	public static final GridPreferences INSTANCE = new GridPreferences();

	private GridPreferences() {
		// 768 is a class id no other class uses.
		super("grid_preferences", 768);
	}
}
