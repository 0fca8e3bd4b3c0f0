/*
 * Declares a single callback, onStarted, that takes and returns nothing.
 */
package unnamed;

public interface Startable {

    void onStarted();
}
