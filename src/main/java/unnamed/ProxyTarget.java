package unnamed;

/**
 * A proxy of a controller script that a hardware control steps through its items: each step moves
 * it one item forwards or backwards, on the document thread.
 */
public interface ProxyTarget {
    void doStepForwards();

    void doStepBackwards();
}
