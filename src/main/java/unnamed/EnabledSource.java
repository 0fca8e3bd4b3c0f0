package unnamed;

/**
 * What tells whether a widget is enabled: a value (its notifier) that a binding sets; the widget
 * is enabled while the value is true or a number other than zero.
 */
public class EnabledSource {
    private final ObservableHolder notifier = new ObservableHolder();

    public EnabledSource(final Target widget) {
        notifier.addListener(event -> widget.setEnabled(isOn(notifier.getValue())));
    }

    /** The value that enables the widget; bind it to what the widget's enabled state follows. */
    public KeyHandle getNotifier() {
        return notifier;
    }

    private static boolean isOn(final Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        return Boolean.TRUE.equals(value);
    }
}
