package unnamed;

/**
 * Opens the edit sessions that segment writes run in.
 */
public final class EditSessionFactory {
    private EditSessionFactory() {
    }

    /** A session writing the points of the given factory through the editor; close finishes it. */
    public static EditSession create(final PointFactory factory, final BreakpointEditor editor) {
        return new PointEditSession(factory, editor);
    }
}
