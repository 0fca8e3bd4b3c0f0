package unnamed;

/**
 * How the program starts: a release run or a developer run with assertions enabled.
 */
public final class StartupMode {
    private StartupMode() {
    }

    /**
     * A release run catches an error that ends the application, logs it and exits with status 1.
     * A developer run (assertions enabled) lets it reach the JVM, so it surfaces in the debugger.
     */
    public static boolean catchesErrors() {
        return !DebugSupport.isAssertionsEnabled();
    }
}
