package unnamed;

/**
 * Routes a button to the targets of its press and its release; it handles the release actions
 * that the button's bindings fire at it.
 */
public interface ButtonRouting extends ActionSourceHandler {

    void setTargets(RoutingTarget pressTarget, RoutingTarget releaseTarget);
}
