/*
 * Starts by initializing the base, then calling onStarted.
 */
package unnamed;

public abstract class AbstractStartable extends StartableBase implements Startable {
    protected AbstractStartable() {
    }

    protected final void onStart() {
        super.initializeBase();
        onStarted();
    }
}
