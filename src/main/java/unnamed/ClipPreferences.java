package unnamed;

/**
 * Describes the "clip_preferences" section of the preferences (the clip settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class ClipPreferences extends ItemDescriptor {
	public static final ClipPreferences INSTANCE = new ClipPreferences();

	private ClipPreferences() {
		// 747 is a class id no other class uses.
		super("clip_preferences", 747);
	}
}
