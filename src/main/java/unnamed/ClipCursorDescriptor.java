package unnamed;

/**
 * The descriptor of clip cursors, as ClipCursorType.INSTANCE names it (a selection's clip_cursor
 * field, the launch matrix's list of all clips). Name and id are its own.
 */
public class ClipCursorDescriptor extends ItemDescriptor {
    public static final ClipCursorDescriptor INSTANCE = new ClipCursorDescriptor();

    private ClipCursorDescriptor() {
        super("clip_cursor", 24831);
    }
}
