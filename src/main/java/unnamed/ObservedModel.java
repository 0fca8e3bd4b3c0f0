/*
 * Contract through which an observed model is marked changed, given actions to schedule, rebuilt,
 * invalidated and refreshed.
 */
package unnamed;

public interface ObservedModel {
    void markChanged();

    void schedule(Runnable action);

    double rebuild();

    void invalidate();

    void refresh();
}
