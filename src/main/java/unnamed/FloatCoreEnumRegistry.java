package unnamed;

public final class FloatCoreEnumRegistry {
    private FloatCoreEnumRegistry() {
    }

    /** The program whose registries the bootstrap installed this one with; null before. */
    private static LayerEvents program;

    /**
     * Called once by the program's bootstrap, as the other registries are.
     */
    public static void install(final LayerEvents bootstrap) {
        program = bootstrap;
    }

    public static LayerEvents getProgram() {
        return program;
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

    /** The check a create method makes that the object it made was installed: it has a context. */
    public static boolean install(final PhiIncoming context) {
        return context != null;
    }
}
