package unnamed;

/**
 * An amount a number format adds to a value before it shows it.
 */
public final class Offset {
    private final double value;

    public Offset(final double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }
}
