package unnamed;

/**
 * The browser of clips: browsing starts an insert session whose context is the request, so that
 * what the user picks is inserted where the request says.
 */
public final class ClipBrowser {
    private ClipBrowser() {
    }

    /** Opens the browser over the parent widget (or the main window for null) to insert for the request. */
    public static void browse(final Target parent, final InsertRequest request) {
        ContextInsertSession.setCurrent(new ContextInsertSession(request));
    }
}
