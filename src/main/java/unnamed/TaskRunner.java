/*
 * Extends Runner with runLater, which takes a Runnable, and a no-argument run().
 */
package unnamed;

public interface TaskRunner extends Runner
{
    void runLater(Runnable runnable);

    void run();
}
