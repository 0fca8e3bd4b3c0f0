package unnamed;

/**
 * Describes the "note_preview_preferences" section of the preferences (the note preview settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class NotePreviewPreferences extends ItemDescriptor {
	public static final NotePreviewPreferences INSTANCE = new NotePreviewPreferences();

	private NotePreviewPreferences() {
		// 759 is a class id no other class uses.
		super("note_preview_preferences", 759);
	}
}
