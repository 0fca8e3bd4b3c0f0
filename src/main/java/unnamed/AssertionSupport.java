package unnamed;

/**
 * The condition of {@code assert AssertionSupport.check(condition)}; see {@link Assertions}.
 */
public final class AssertionSupport {
    private AssertionSupport() {
    }

    public static boolean check(final boolean condition) {
        return Assertions.check(condition);
    }
}
