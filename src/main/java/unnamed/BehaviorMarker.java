package unnamed;

/**
 * What a selection component's behavior link goes through: it finds the behavior that owns the
 * component's position and tells whether a behavior found earlier still holds after a model
 * change (AbstractChainedDevice caches the one found and drops its link when it no longer holds).
 */
public interface BehaviorMarker {
    AbstractSelectionBehavior findBehavior(SelectionComponent component, boolean create);

    boolean isStillValid(SelectionComponent component, AbstractSelectionBehavior behavior);
}
