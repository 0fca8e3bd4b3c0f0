package unnamed;

/**
 * The type of the entries of the list of channels and keys a track's note editor shows.
 */
public class NoteEditorChannelAndKeyType extends ItemDescriptor {
	public static final NoteEditorChannelAndKeyType INSTANCE = new NoteEditorChannelAndKeyType();

	private NoteEditorChannelAndKeyType() {
		super("note_editor_channel_and_key", 20733);
	}

	@Override
	public Class getObjectClass() {
		return NoteEditorChannelAndKey.class;
	}
}
