package unnamed;

/**
 * Opens the browser for a control surface: browsing starts an insert session whose context is the
 * destination, so that what the user picks is inserted at the destination's insertion point.
 */
public final class BrowseService {
    private BrowseService() {
    }

    /** Opens the browser in the model context (or the main window's for null) to insert at the destination. */
    public static void open(final ModelContext context, final BrowseDestination destination) {
        ContextInsertSession.setCurrent(new ContextInsertSession(destination));
    }
}
