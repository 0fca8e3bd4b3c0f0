package unnamed;

/**
 * Small helpers for putting widgets together.
 */
public final class Widgets {
    private Widgets() {
    }

    /** An item holding the widget as its content, so a layout can take it as one of its items. */
    public static BaseItem wrap(final Target widget) {
        return BaseItem.wrap(widget);
    }
}
