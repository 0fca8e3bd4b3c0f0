package unnamed;

/**
 * Describes the "font_preferences" section of the preferences (the font settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class FontPreferences extends ItemDescriptor {
	public static final FontPreferences INSTANCE = new FontPreferences();

	private FontPreferences() {
		// 770 is a class id no other class uses.
		super("font_preferences", 770);
	}
}
