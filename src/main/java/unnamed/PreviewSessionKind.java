package unnamed;

/**
 * The descriptor of an oscillator's preview session (field preview_session). Name and id are its own.
 */
public class PreviewSessionKind extends ItemDescriptor {
    public static final PreviewSessionKind INSTANCE = new PreviewSessionKind();

    private PreviewSessionKind() {
        super("preview_session_kind", 24682);
    }

    /** The type of the preview sessions this kind describes, which begin_preview_session returns. */
    public Type getParameters() {
        return getType();
    }
}
