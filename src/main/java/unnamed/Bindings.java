package unnamed;

/**
 * Links a widget value (the target) to a value it follows (the source): the target takes the
 * source's value now and again each time the source changes.
 */
public final class Bindings
{
    private Bindings() {
    }

    public static void bind(final KeyHandle target, final KeyHandle source) {
        target.setValue(source.getValue());
        if (source.isObservable()) {
            source.addListener(event -> target.setValue(source.getValue()));
        }
    }

    /**
     * Links two values both ways: the first takes the second's value, and each follows the other
     * from then on.
     */
    public static void link(final KeyHandle first, final KeyHandle second) {
        bind(first, second);
        if (first.isObservable()) {
            first.addListener(event -> {
                if (!java.util.Objects.equals(second.getValue(), first.getValue())) {
                    second.setValue(first.getValue());
                }
            });
        }
    }
}
