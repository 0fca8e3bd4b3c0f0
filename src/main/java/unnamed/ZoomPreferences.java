package unnamed;

/**
 * Describes the "zoom_preferences" section of the preferences (the zoom settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class ZoomPreferences extends ItemDescriptor {
	public static final ZoomPreferences INSTANCE = new ZoomPreferences();

	private ZoomPreferences() {
		// 748 is a class id no other class uses.
		super("zoom_preferences", 748);
	}
}
