package unnamed;

/**
 * The layout hints the clip editor's sections give their widgets.
 */
public final class LayoutHints {
    /** The widget fills the room its row gives it: the shared hint the builders' stretched widths use. */
    public static final PositionExtractor FILL = PositionExtractor.getInstance();

    private LayoutHints() {
    }
}
