package unnamed;

/**
 * Checks on geometry made in assert statements: each returns whether its condition holds, so
 * a failed check raises the assertion.
 */
public final class GeometryAsserts {

    private GeometryAsserts() {
    }

    public static boolean check(final boolean condition) {
        return condition;
    }
}
