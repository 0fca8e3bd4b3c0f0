package unnamed;

/**
 * Told when a licence refresh starts and when it has finished: with the exception it failed with,
 * or null when it succeeded.
 */
public interface Rect {

    void onStarted();

    void onFinished(Exception failure);
}
