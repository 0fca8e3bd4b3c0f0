package unnamed;

/**
 * The argument of a file preview's repaint_overview signal ({@link FilePreviewModule}, id 4905): it
 * names the preview whose overview is to be painted again.
 */
public class RepaintListener {
    private final BrowserPreview preview;

    public RepaintListener(final BrowserPreview preview) {
        this.preview = preview;
    }

    public BrowserPreview getPreview() {
        return preview;
    }
}
