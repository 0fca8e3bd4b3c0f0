package unnamed;

/**
 * Routes a button to the targets of its press and its release.
 */
public interface ButtonRouting {

    void setTargets(RoutingTarget pressTarget, RoutingTarget releaseTarget);
}
