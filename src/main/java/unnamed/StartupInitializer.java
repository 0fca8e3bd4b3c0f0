package unnamed;

/**
 * The process-wide set-up done once logging is running and before the application starts.
 */
public final class StartupInitializer {
    private StartupInitializer() {
    }

    /**
     * An exception that ends a thread is written to the log, with the thread's name, instead of
     * only to the console.
     */
    public static void initialize() {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) ->
            AssertCheck.LOGGER.error("Uncaught exception in thread \"" + thread.getName() + "\"", error));
    }
}
