package unnamed;

/**
 * The check that the model's generated code asserts, under the name the events call it by: the
 * condition itself, as {@link Checks#isCodeGenEnabled(boolean)}.
 */
public final class CodeGen {
    private CodeGen() {
    }

    public static boolean isCodeGenEnabled(final boolean condition) {
        return Checks.isCodeGenEnabled(condition);
    }
}
