package unnamed;

/**
 * Checks meant to be called inside assert: each gives the condition back, so a false one fails the
 * enclosing assert when assertions are on.
 */
public final class Assertions7 {
    private Assertions7() {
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

    public static boolean check(final boolean condition) {
        return condition;
    }

    public static boolean verify(final boolean condition) {
        return condition;
    }

    public static boolean isTrue(final boolean condition) {
        return condition;
    }

    public static boolean assertTrue(final boolean condition) {
        return condition;
    }

    /**
     * Whether the object a create method has just built (its state) is there.
     */
    public static boolean isValid(final Object value) {
        return value != null;
    }
}
