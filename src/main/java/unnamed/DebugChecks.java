/*
 * Five static checks, each handing its condition unchanged to Assertions.check and returning that
 * answer, so all of them behave alike whatever their names; the private constructor leaves the
 * class with no instances.
 */
package unnamed;

/**
 * Conditions for {@code assert DebugChecks.check(condition)} and its kin; see {@link Assertions}.
 */
public final class DebugChecks {
    private DebugChecks() {
    }

    public static boolean check(final boolean condition) {
        return Assertions.check(condition);
    }

    public static boolean verify(final boolean condition) {
        return Assertions.check(condition);
    }

    public static boolean isCodeGenEnabled(final boolean condition) {
        return Assertions.check(condition);
    }

    public static boolean verifyModel(final boolean condition) {
        return Assertions.check(condition);
    }

    public static boolean verifyNotes(final boolean condition) {
        return Assertions.check(condition);
    }
}
