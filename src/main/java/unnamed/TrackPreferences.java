package unnamed;

/**
 * Describes the "track_preferences" section of the preferences (the track settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class TrackPreferences extends ItemDescriptor {
	public static final TrackPreferences INSTANCE = new TrackPreferences();

	private TrackPreferences() {
		// 751 is a class id no other class uses.
		super("track_preferences", 751);
	}
}
