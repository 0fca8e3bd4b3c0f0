package unnamed;

/**
 * Describes the "color_preferences" section of the preferences (the color settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class ColorPreferences extends ItemDescriptor {
	public static final ColorPreferences INSTANCE = new ColorPreferences();

	private ColorPreferences() {
		// 775 is a class id no other class uses.
		super("color_preferences", 775);
	}
}
