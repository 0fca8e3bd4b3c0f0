package unnamed;

/**
 * Tooltips of widgets: attaching one gives a widget the text it shows while the pointer rests on it.
 */
public final class Tooltips {
    private Tooltips() {
    }

    /** Gives the widget the tooltip text it shows while the pointer rests on it. */
    public static void attach(final Target widget, final String text) {
        widget.setTooltipText(text);
    }
}
