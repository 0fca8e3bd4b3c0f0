/*
 * A drag participant that gives its target and priority and is told of pointer moves.
 */
package unnamed;

public interface DragCallback {
    Target getTarget();

    int getPriority();

    void onMove(double x, double y);
}
