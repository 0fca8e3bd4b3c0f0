package unnamed;

/**
 * Describes the "recording_preferences" section of the preferences (the recording settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class RecordingPreferences extends ItemDescriptor {
	public static final RecordingPreferences INSTANCE = new RecordingPreferences();

	private RecordingPreferences() {
		// 757 is a class id no other class uses.
		super("recording_preferences", 757);
	}
}
