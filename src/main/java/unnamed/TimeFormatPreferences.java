package unnamed;

/**
 * Describes the "time_format_preferences" section of the preferences (the time format settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class TimeFormatPreferences extends ItemDescriptor {
	public static final TimeFormatPreferences INSTANCE = new TimeFormatPreferences();

	private TimeFormatPreferences() {
		// 753 is a class id no other class uses.
		super("time_format_preferences", 753);
	}
}
