package unnamed;

/**
 * Conditions checked by {@code assert}s of the generated value and clipboard types; see
 * {@link Assertions}.
 */
public final class TypeChecks {
    private TypeChecks() {
    }

    public static boolean isTrue(final boolean condition) {
        return Assertions.check(condition);
    }
}
