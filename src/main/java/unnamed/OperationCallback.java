/*
 * Listener for operations being added, removed, replaced or failing with a throwable.
 */
package unnamed;

public interface OperationCallback {
    void onAdded(Operation operation);

    void onRemoved(Operation operation);

    void onReplaced(Operation operation1, Operation operation2);

    void onFailed(Operation operation, Throwable throwable);
}
