package unnamed;

/**
 * What an observer of a proxy's document objects is registered with: the proxy connects its
 * observers to the objects of each target and runs their callbacks on the control surface thread.
 */
public interface ObserverContext {
    void addObserver(ObserverBase observer);

    void queueCallback(Object source, Runnable callback);
}
