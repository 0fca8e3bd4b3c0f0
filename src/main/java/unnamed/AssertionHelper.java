package unnamed;

/**
 * The condition of {@code assert AssertionHelper.check(condition)}; see {@link Assertions}.
 */
public final class AssertionHelper {
    private AssertionHelper() {
    }

    public static boolean check(final boolean condition) {
        return Assertions.check(condition);
    }
}
