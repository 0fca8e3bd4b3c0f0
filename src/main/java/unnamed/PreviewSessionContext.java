package unnamed;

/**
 * The context of an insert session that previews what it would insert: its preview session.
 */
public interface PreviewSessionContext {
    PreviewSession getPreviewSession();
}
