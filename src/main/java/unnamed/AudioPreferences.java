package unnamed;

/**
 * Describes the "audio_preferences" section of the preferences (the audio settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class AudioPreferences extends ItemDescriptor {
	public static final AudioPreferences INSTANCE = new AudioPreferences();

	private AudioPreferences() {
		// 777 is a class id no other class uses.
		super("audio_preferences", 777);
	}
}
