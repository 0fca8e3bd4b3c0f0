package unnamed;

/**
 * Makes the widget that shows a value: its text, over as many lines as the text takes.
 */
public final class ValueWidget {
    private ValueWidget() {
    }

    public static Label of(final Object value) {
        return Label.createMultiline(String.valueOf(value));
    }
}
