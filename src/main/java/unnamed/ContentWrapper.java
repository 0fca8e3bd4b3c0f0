package unnamed;

/**
 * Puts a dialog's content widget into an item of its own, as the dialog takes it as its content.
 */
public final class ContentWrapper {
    private ContentWrapper() {
    }

    /** An item holding the widget as its content. */
    public static BaseItem wrap(final Target content) {
        return BaseItem.wrap(content);
    }
}
