package unnamed;

/**
 * Descriptor of the note-channel parameters that a channel holds as its own objects (the channels
 * it filters and overrides).
 */
public class NoteChannelUnit extends ItemDescriptor {
    public static final NoteChannelUnit INSTANCE = new NoteChannelUnit();

    private NoteChannelUnit() {
        super("note_channel_unit", 24472);
    }

    @Override
    public Class getInstanceClass() {
        return NoteChannelParameter.class;
    }
}
