package unnamed;

/**
 * Combines the content widgets of a layer into one: a column of them, as {@link BoxPanel#stack}
 * makes it.
 */
public final class ContentCombiner {

    private ContentCombiner() {
    }

    /**
     * A column of the widgets, with the spacing between them: {@link BoxPanel#stack}.
     */
    public static BoxPanel stack(final int spacing, final Target[] children) {
        return BoxPanel.stack(spacing, children);
    }
}
