package unnamed;

/**
 * What the application offers its tasks: the callbacks through which they report.
 */
public interface ApplicationServices {
    TaskCallbacks getTaskCallbacks();
}
