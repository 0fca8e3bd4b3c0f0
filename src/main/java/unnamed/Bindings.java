package unnamed;

/**
 * Links a widget value (the target) to a value it follows (the source): the target takes the
 * source's value now and again each time the source changes.
 */
public final class Bindings
{
    private Bindings() {
    }

    /** What ends each binding, by the value bound: the source's listener is taken off again. */
    private static final java.util.Map<KeyHandle, Runnable> bindings =
        java.util.Collections.synchronizedMap(new java.util.HashMap<>());

    public static void bind(final KeyHandle target, final KeyHandle source) {
        unbind(target);
        target.setValue(source.getValue());
        if (source.isObservable()) {
            final ParameterValue listener = event -> target.setValue(source.getValue());
            source.addListener(listener);
            bindings.put(target, () -> source.removeListener(listener));
        }
    }

    /** Binds the value to an observable source (a preference's value), read as the key handle it is. */
    public static void bind(final KeyHandle target, final com.drarovan.ramona.core.Observable source) {
        bind(target, (KeyHandle) source);
    }

    /** Binds a widget's binding target (its tooltip or click action, a key handle) to the source. */
    public static void bind(final com.drarovan.ramona.core.BindingTarget target, final BindingSource source) {
        bind((KeyHandle) target, source);
    }

    /**
     * Ends the binding of the value: it no longer follows the source it was bound to, and keeps the
     * value it has. A value bound to nothing stays as it is.
     */
    public static void unbind(final KeyHandle target) {
        final Runnable end = bindings.remove(target);
        if (end != null) {
            end.run();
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
