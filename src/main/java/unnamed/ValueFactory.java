package unnamed;

/**
 * Makes the value objects a source holds, one of the given kind: a scalar value starts at zero.
 */
public final class ValueFactory {
    private ValueFactory() {
    }

    public static ObservableHolder create(final ValueKind kind) {
        return kind == ValueKind.SCALAR ? new ObservableHolder(0.0) : new ObservableHolder();
    }
}
