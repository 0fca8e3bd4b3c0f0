/*
 * Static argument checks; each failure message holds the argument's name, the limit and the value
 * it was given.
 */
package unnamed;

/**
 * Checks of the arguments of public calls; a bad argument throws IllegalArgumentException naming it.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void requireNonNull(final String name, final Object value) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
    }

    public static void requireAtLeast(final String name, final double value, final double min) {
        // The negated test also rejects NaN, which fails every comparison, so NaN with min 0
        // throws.
        if (!(value >= min)) {
            throw new IllegalArgumentException(name + " must be at least " + min + ", is " + value);
        }
    }

    public static void requireGreaterThan(final String name, final double value, final double limit) {
        if (!(value > limit)) {
            throw new IllegalArgumentException(name + " must be greater than " + limit + ", is " + value);
        }
    }
}
