package unnamed;

/**
 * Describes the "tool_preferences" section of the preferences (the tool settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class ToolPreferences extends ItemDescriptor {
	public static final ToolPreferences INSTANCE = new ToolPreferences();

	private ToolPreferences() {
		// 752 is a class id no other class uses.
		super("tool_preferences", 752);
	}
}
