/*
 * Callback that receives a Throwable when a crash is handled.
 */
package unnamed;

public interface CrashHandler {
    void handleCrash(Throwable throwable);
}
