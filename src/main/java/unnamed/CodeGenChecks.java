package unnamed;

/**
 * Conditions checked by {@code assert}s of the generated model code; see {@link Assertions}.
 */
public final class CodeGenChecks {
    private CodeGenChecks() {
    }

    public static boolean check(final boolean condition) {
        return Assertions.check(condition);
    }

    public static boolean isRamonaCodeGenEnabled(final boolean condition) {
        return Assertions.check(condition);
    }
}
