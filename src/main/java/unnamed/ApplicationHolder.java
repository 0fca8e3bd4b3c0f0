package unnamed;

/**
 * Holds the host application for the code that reaches it without a reference of its own.
 */
public final class ApplicationHolder {
    private static volatile HostApplication application;

    private ApplicationHolder() {
    }

    public static void set(HostApplication app) {
        application = app;
    }

    public static HostApplication get() {
        return application;
    }
}
