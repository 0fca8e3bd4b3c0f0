package unnamed;

public final class FloatCoreEnumRegistry {
    private FloatCoreEnumRegistry() {
    }

    public static boolean isCodeGenEnabled(final boolean condition) {
        return condition;
    }

    public static boolean check(final boolean condition) {
        return condition;
    }

    public static boolean verify(final boolean condition) {
        return condition;
    }

    public static boolean isTrue(final boolean condition) {
        return condition;
    }

    public static boolean isCodeGenCheckValid(final boolean condition) {
        return condition;
    }

    public static boolean install(final boolean condition) {
        return condition;
    }
}
