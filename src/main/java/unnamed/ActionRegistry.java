/*
 * Declares one call that records a runnable action under a name.
 */
package unnamed;

public interface ActionRegistry {
    void addAction(String name, Runnable action);
}
